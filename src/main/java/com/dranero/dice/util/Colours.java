package com.dranero.dice.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;

/**
 * The game's colours. Each is also put into libGDX's {@link Colors} under its own name, so that
 * font markup such as "[yellow]" resolves to it; that happens when this class is first used.
 */
public class Colours {
    /**
     * Each field registers itself as the class initialises, so every tag resolves once any field
     * has been read.
     */
    public static final Color dark = put("dark", new Color(0.1f, 0.1f, 0.13f, 1));
    public static final Color grey = put("grey", new Color(0.55f, 0.55f, 0.55f, 1));
    public static final Color text = put("text", new Color(1, 1, 1, 1));
    public static final Color light = put("light", new Color(0.75f, 0.82f, 0.9f, 1));
    public static final Color yellow = put("yellow", new Color(1, 0.9f, 0.2f, 1));
    public static final Color orange = put("orange", new Color(1, 0.55f, 0.1f, 1));
    public static final Color purple = put("purple", new Color(0.7f, 0.4f, 1, 1));
    public static final Color green = put("green", new Color(0.3f, 0.85f, 0.3f, 1));
    public static final Color red = put("red", new Color(1, 0.25f, 0.25f, 1));

    /**
     * Colors keeps this same instance. Changing a field's values therefore changes what its tag
     * draws.
     */
    private static Color put(String name, Color colour) {
        Colors.put(name, colour);
        return colour;
    }
}
