package me.welrelin.oinkscoreboard;

import static org.junit.Assert.assertEquals;

import java.util.List;

import me.welrelin.oinkscoreboard.config.OinkConfig;

import org.junit.Test;

/** Runs in a JVM of its own (see the pom), so the settings start at their defaults. */
public class OinkConfigTest {
    @Test
    public void missingFileOrKeyKeepsTheDefaults() throws Exception {
        OinkScoreboardTest.start(null);
        assertEquals(List.of(ScoreboardPlacements.NORMAL, 0x4C000000, 15), List.of(OinkConfig.scoreboardPlacement, OinkConfig.scoreboardColour, OinkConfig.maxRows));
        OinkScoreboardTest.start("maxRows=3\n");
        assertEquals(List.of(ScoreboardPlacements.NORMAL, 0x4C000000, 3), List.of(OinkConfig.scoreboardPlacement, OinkConfig.scoreboardColour, OinkConfig.maxRows));
    }
}
