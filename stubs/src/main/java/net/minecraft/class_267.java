// Stand-in for Minecraft's score (class_267): a player's name and score.
package net.minecraft;

public class class_267 {
    private final String playerName;
    private final int score;

    class_267(String playerName, int score) {
        this.playerName = playerName;
        this.score = score;
    }

    public String method_1129() {
        return playerName;
    }

    public int method_1126() {
        return score;
    }
}
