package me.welrelin.oinkscoreboard;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import me.welrelin.oinkscoreboard.config.OinkConfig;

import org.junit.Test;

/** Runs in a JVM of its own (see the pom), so the settings start at their defaults. */
public class OinkConfigTest {
    @Test
    public void missingFileOrKeyKeepsTheDefaults() throws Exception {
        // null removes the file and "" writes an empty one; neither may move a setting off its
        // default.
        for (String settings : Arrays.asList(null, "")) {
            OinkScoreboardTest.start(settings);
            assertEquals(List.of(ScoreboardPlacements.NORMAL, 0x4C000000, 15), List.of(OinkConfig.scoreboardPlacement, OinkConfig.scoreboardColour, OinkConfig.maxRows));
        }
    }
}
