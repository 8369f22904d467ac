// Stand-in for Minecraft's scoreboard objective (class_266).
package net.minecraft;

/**
 * Unlike the game's objective, this stub has no name, criterion or render type.
 */
public class class_266 {
    private final class_269 scoreboard;
    private final class_2561 displayName;

    public class_266(class_269 scoreboard, class_2561 displayName) {
        this.scoreboard = scoreboard;
        this.displayName = displayName;
    }

    public class_269 method_1117() {
        return scoreboard;
    }

    public class_2561 method_1114() {
        return displayName;
    }
}
