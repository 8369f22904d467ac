/*
 * Lists the two sidebar positions that the config can choose between.
 */
package me.welrelin.oinkscoreboard;

public enum ScoreboardPlacements {
    NORMAL,
    CORNER
}
