// Stand-in for Minecraft's team (class_268): a prefix and a suffix around its players' names.
package net.minecraft;

public class class_268 {
    private final String prefix;
    private final String suffix;

    public class_268(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /** The name with the team's prefix and suffix, or the name alone for a null team. */
    public static class_5250 method_1142(class_268 team, class_2561 name) {
        return team == null ? class_2561.method_43470(name.toString()) : class_2561.method_43470(team.prefix + name + team.suffix);
    }
}
