package me.welrelin.oinkscoreboard.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import me.welrelin.oinkscoreboard.ScoreboardPlacements;

/**
 * The settings, read from config/oinkscoreboard.properties under the game directory; a missing file
 * or key keeps the default.
 */
public class OinkConfig {
    public static ScoreboardPlacements scoreboardPlacement = ScoreboardPlacements.NORMAL;

    /** ARGB; the default is the game's own sidebar background. */
    public static int scoreboardColour = 0x4C000000;

    /** The default is the game's own cap. */
    public static int maxRows = 15;

    /**
     * Keys missing from the file keep the current values, which equal the defaults only on the
     * first load in a JVM.
     */
    public static void load() {
        Path file = Path.of("config", "oinkscoreboard.properties");
        if (!Files.exists(file)) {
            return;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // An unknown placement name throws IllegalArgumentException, and the match is
        // case-sensitive.
        scoreboardPlacement = ScoreboardPlacements.valueOf(properties.getProperty("scoreboardPlacement", scoreboardPlacement.name()));
        // Parsed as a long, since an opaque colour such as 0xFF000000 is past Integer.MAX_VALUE.
        scoreboardColour = Long.decode(properties.getProperty("scoreboardColour", Integer.toString(scoreboardColour))).intValue();
        // There is no range check, and a value that is not an integer throws
        // NumberFormatException.
        maxRows = Integer.parseInt(properties.getProperty("maxRows", Integer.toString(maxRows)));
    }
}
