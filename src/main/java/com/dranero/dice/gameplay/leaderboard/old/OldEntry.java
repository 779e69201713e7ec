package com.dranero.dice.gameplay.leaderboard.old;

/**
 * One row of an {@link OldLeaderboard}, read from its JSON: t is when it was submitted
 * ("yyyy-MM-dd HH:mm:ss", UTC), a is the player's name and s the score.
 */
public class OldEntry {
    String t, a;
    /**
     * These names must match the JSON keys, because the shared Json fills fields by name.
     */
    int s;
}
