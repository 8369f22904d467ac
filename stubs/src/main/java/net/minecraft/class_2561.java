// Stand-in for Minecraft's text (class_2561): a plain string.
package net.minecraft;

public class class_2561 {
    private final String text;

    class_2561(String text) {
        this.text = text;
    }

    /** A literal text. */
    public static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
