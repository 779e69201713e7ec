package com.dranero.dice.util.ui.standardButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dranero.dice.util.Colours;
import com.dranero.dice.util.Pixl;

/** A button showing its text, colour tags applied, in a bordered box sized to it. */
public class StandardButton extends Group {
    public StandardButton(String text) {
        Actor box = new Pixl(3).border(Colours.dark, Colours.grey, 1).text(text).pix();
        addActor(box);
        // A Group takes no size from its children. Without this line the button would lay out as 0
        // by 0.
        setSize(box.getWidth(), box.getHeight());
    }
}
