package me.welrelin.oinkscoreboard;

/**
 * Chooses where the sidebar's bottom edge sits; the mixin treats any value other than NORMAL and
 * LOWER_RIGHT as UPPER_RIGHT.
 */
public enum ScoreboardPlacements {
    /**
     * Centred vertically at the right.
     */
    NORMAL,
    /**
     * Directly anchored to the bottom of the screen.
     */
    LOWER_RIGHT,
    /**
     * Anchored to the top of the screen.
     * The bottom edge is positioned at (the number of rows, plus one for the title) * height of scoreboard rows.
     */
    UPPER_RIGHT
}
