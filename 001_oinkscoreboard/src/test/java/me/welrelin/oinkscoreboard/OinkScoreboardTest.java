/*
 * Tests settings loading and sidebar drawing by acting as the host through HostExample. start
 * writes the settings file and runs the client entrypoints; draw then fills the scoreboard and
 * calls the mixin's handler. The stub draw context records each fill and text as one line, in
 * order. Each test compares those lines, or only their texts, on a 320 by 240 HUD.
 */
package me.welrelin.oinkscoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import me.welrelin.oinkscoreboard.config.OinkConfig;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_332;

import org.junit.Test;

public class OinkScoreboardTest {
    /**
     * JUnit makes a new instance for each test, so scores and teams never carry over between
     * tests.
     */
    private final class_269 scoreboard = new class_269();

    /** Writes the settings file, or removes it for null, then starts the mod as the host does. */
    static void start(String settings) throws Exception {
        Path file = Path.of("config", "oinkscoreboard.properties");
        Files.createDirectories(file.getParent());
        // Deleting first means a null settings call leaves no file behind from an earlier test.
        Files.deleteIfExists(file);
        if (settings != null) {
            Files.writeString(file, settings);
        }
        HostExample.start();
    }

    /** Starts with the default settings overridden by these, then draws the objective "Scores" holding these names and scores. */
    private List<String> draw(String settings, Object... namesAndScores) throws Exception {
        // OinkConfig keeps static values when the file is missing, so all three keys are written
        // every time. A later duplicate key wins in Properties, so "maxRows=15" followed by
        // "maxRows=2" loads 2.
        start("scoreboardPlacement=NORMAL\nscoreboardColour=0x4C000000\nmaxRows=15\n" + settings);
        class_266 objective = new class_266(scoreboard, class_2561.method_43470("Scores"));
        // Arguments come in name, score pairs, and a null name is allowed.
        for (int i = 0; i < namesAndScores.length; i += 2) {
            scoreboard.setScore(objective, (String) namesAndScores[i], (Integer) namesAndScores[i + 1]);
        }
        class_332 context = new class_332();
        // The game's drawing must be cancelled even when no row is drawn, as in
        // nothingIsDrawnWhenNoRowRemains.
        assertTrue("the game's own drawing is cancelled", HostExample.draw(context, objective));
        return context.calls;
    }

    private List<String> drawnTexts(List<String> calls) {
        // Keeps only the first word after "text", which holds the whole text only while names
        // contain no spaces.
        return calls.stream().filter(call -> call.startsWith("text ")).map(call -> call.split(" ")[1]).collect(Collectors.toList());
    }

    @Test
    public void clientStartLoadsTheSettingsFile() throws Exception {
        start("scoreboardPlacement=UPPER_RIGHT\nscoreboardColour=0x66FF0000\nmaxRows=1\n");
        assertEquals(List.of(ScoreboardPlacements.UPPER_RIGHT, 0x66FF0000, 1), List.of(OinkConfig.scoreboardPlacement, OinkConfig.scoreboardColour, OinkConfig.maxRows));
    }

    @Test
    public void sidebarShowsNamesLowestScoreAtTheBottomUnderACentredTitle() throws Exception {
        // Alex (3) is drawn at the bottom (y 120) and Steve (7) above it. Then come the title band
        // (0x80 alpha), the separator and the title; "#hidden" is left out.
        assertEquals(List.of(
                "fill 267 120 320 129 #66FF0000",
                "text Alex 269 120 #FFFFFFFF",
                "fill 267 111 320 120 #66FF0000",
                "text Steve 269 111 #FFFFFFFF",
                "fill 267 101 320 110 #80FF0000",
                "fill 267 110 320 111 #66FF0000",
                "text Scores 275 102 #FFFFFFFF"), draw("scoreboardColour=0x66FF0000", "Steve", 7, "Alex", 3, "#hidden", 5));
    }

    @Test
    public void opaqueColourKeepsTheTitleBandOpaque() throws Exception {
        // Index 4 is the title band, after the two rows' fill and text.
        assertEquals("fill 267 101 320 110 #FFFF0000", draw("scoreboardColour=0xFFFF0000", "Steve", 7, "Alex", 3).get(4));
    }

    @Test
    public void rowsDropNullAndHashNamesAndShowTeamPrefixAndSuffix() throws Exception {
        scoreboard.setTeam("Alex", new class_268("[Red]", "!"));
        // The null and "#" names are dropped, and Alex gets "[Red]" and "!" around the name.
        assertEquals(List.of("[Red]Alex!", "Steve", "Scores"), drawnTexts(draw("", "Steve", 7, "Alex", 3, null, 1, "#hidden", 2)));
    }

    @Test
    public void nothingIsDrawnWhenNoRowRemains() throws Exception {
        assertEquals(List.of(), draw("", "#hidden", 5));
    }

    @Test
    public void cornerPlacementsSetTheBottomEdge() throws Exception {
        // With LOWER_RIGHT, the lowest row ends at y 240, the HUD height. With UPPER_RIGHT, the
        // title sits at y 0.
        assertEquals("fill 267 231 320 240 #4C000000", draw("scoreboardPlacement=LOWER_RIGHT", "Steve", 7, "Alex", 3).get(0));
        List<String> upperRight = draw("scoreboardPlacement=UPPER_RIGHT", "Steve", 7, "Alex", 3);
        assertEquals("fill 267 18 320 27 #4C000000", upperRight.get(0));
        assertEquals("text Scores 275 0 #FFFFFFFF", upperRight.get(6));
    }

    @Test
    public void rowCapKeepsTheHighestScores() throws Exception {
        // With maxRows=2, Alex (3, the lowest) is dropped, and Bob (5) is drawn below Steve.
        assertEquals(List.of("Bob", "Steve", "Scores"), drawnTexts(draw("maxRows=2", "Steve", 7, "Alex", 3, "Bob", 5)));
    }
}
