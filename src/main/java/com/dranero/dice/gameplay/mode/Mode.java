/*
 * Game modes, each carrying the label for its button, which begins with a colour tag.
 */
package com.dranero.dice.gameplay.mode;

public enum Mode {
    CURSE("[purple]Curse");

    private final String textButtonName;

    Mode(String textButtonName) {
        this.textButtonName = textButtonName;
    }

    public String getTextButtonName() {
        return textButtonName;
    }
}
