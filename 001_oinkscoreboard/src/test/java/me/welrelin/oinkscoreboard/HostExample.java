package me.welrelin.oinkscoreboard;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import me.welrelin.oinkscoreboard.mixins.InGameHudMixin;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Does the host's part, Fabric Loader's and the game's: starts the mod, then draws the sidebar
 * through InGameHudMixin on a 320 by 240 HUD. Arguments: name=score, in the objective "Scores".
 */
public class HostExample {
    /** Fabric's part: creates and starts each client entrypoint listed in fabric.mod.json. */
    public static void start() throws Exception {
        // A missing fabric.mod.json gives a null stream, and the reader constructor then throws
        // NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Each entry is taken as a class name with a public no-argument constructor, and every
            // call of start creates new instances.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    /** The game's part: calls the mixin's handler at the head of the sidebar drawing; true when that drawing was cancelled. */
    public static boolean draw(class_332 context, class_266 objective) throws Exception {
        class_327 textRenderer = new class_327();
        InGameHudMixin hud = new InGameHudMixin() {
            @Override
            public class_327 method_1756() {
                return textRenderer;
            }
        };
        // Sizes the HUD to 320 by 240, the size that the coordinates expected in
        // OinkScoreboardTest assume.
        setField(hud, "field_2011", 320);
        setField(hud, "field_2029", 240);
        // Each draw gets a new CallbackInfo, so the result reflects only this call.
        CallbackInfo callbackInfo = new CallbackInfo();
        // The parameter types must match the handler exactly, or getDeclaredMethod throws
        // NoSuchMethodException.
        Method handler = InGameHudMixin.class.getDeclaredMethod("renderScoreboardSidebar", class_332.class, class_266.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(hud, context, objective, callbackInfo);
        return callbackInfo.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        start();
        class_269 scoreboard = new class_269();
        class_266 objective = new class_266(scoreboard, class_2561.method_43470("Scores"));
        for (String arg : args) {
            // An argument without "=" throws ArrayIndexOutOfBoundsException, and text after a
            // second "=" is ignored.
            String[] nameScore = arg.split("=");
            scoreboard.setScore(objective, nameScore[0], Integer.parseInt(nameScore[1]));
        }
        class_332 context = new class_332();
        boolean cancelled = draw(context, objective);
        context.calls.forEach(System.out::println);
        System.out.println("game's own drawing cancelled: " + cancelled);
    }

    private static void setField(InGameHudMixin hud, String name, int value) throws Exception {
        Field field = InGameHudMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(hud, value);
    }
}
