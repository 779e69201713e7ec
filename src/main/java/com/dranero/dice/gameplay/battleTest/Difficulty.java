/*
 * Three difficulty levels, each of which gives its name prefixed with a font colour tag.
 */
package com.dranero.dice.gameplay.battleTest;

public enum Difficulty {
    Normal("[green]"), Hard("[orange]"), Unfair("[red]");

    private final String colourTag;

    Difficulty(String colourTag) {
        this.colourTag = colourTag;
    }

    public String getColourTaggedName() {
        return colourTag + name();
    }
}
