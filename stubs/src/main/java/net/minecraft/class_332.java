// Stand-in for Minecraft's draw context (class_332): records each fill and text as one line, in the order drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, colour));
    }

    /**
     * The shadow flag is ignored here, while Minecraft's draw context honours it.
     */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int colour, boolean shadow) {
        calls.add(String.format("text %s %d %d #%08X", text, x, y, colour));
    }
}
