package com.dranero.dice;

import com.badlogic.gdx.utils.Json;

public class Main {
    private static Json json;

    /** The shared Json; it skips fields that the target class does not hold. */
    public static Json getJson() {
        if (json == null) {
            json = new Json();
            json.setIgnoreUnknownFields(true);
        }
        return json;
    }
}
