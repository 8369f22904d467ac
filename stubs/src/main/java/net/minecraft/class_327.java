// Stand-in for Minecraft's text renderer (class_327): every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    /**
     * Every character is a fixed 6 pixels, unlike Minecraft, which measures each glyph.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.toString());
    }
}
