/*
 * Starts the game on the desktop backend, in an 800 by 600 window titled Dice.
 */
package com.dranero.dice.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dranero.dice.Main;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Dice");
        config.setWindowedMode(800, 600);
        // The constructor runs the game loop and returns only when the window closes.
        new Lwjgl3Application(new Main(), config);
    }
}
