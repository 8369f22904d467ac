/*
 * Replaces the scoreboard sidebar drawing with its own. A cancellable HEAD injection into
 * renderScoreboardSidebar filters the objective's rows, measures the widest one, then cancels, so
 * the original body never runs. OinkConfig.scoreboardPlacement picks the bottom edge. Rows stack
 * upward from that edge, and a darker title band sits on top.
 */
package me.welrelin.oinkscoreboard.mixins;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import me.welrelin.oinkscoreboard.ScoreboardPlacements;
import me.welrelin.oinkscoreboard.config.OinkConfig;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * Used as the sidebar's right edge; field_2029 below is used as the screen height.
     */
    @Shadow private int field_2011;
    @Shadow private int field_2029;

    @Shadow public abstract class_327 method_1756();

    @Inject(
            method = "renderScoreboardSidebar",
            at = @At("HEAD"),
            cancellable = true
    )
    private void renderScoreboardSidebar(class_332 context, class_266 objective, CallbackInfo ci) {
        class_269 scoreboard = objective.method_1117();
        // Rows with a null name or a name starting with "#" are dropped before measuring, so they
        // take no space.
        Collection<class_267> playerRows = scoreboard.method_1184(objective).stream().filter((score) -> score.method_1129() != null && !score.method_1129().startsWith("#")).collect(Collectors.toList());

        List<Pair<class_267, class_2561>> rowNamePair = Lists.newArrayListWithCapacity(playerRows.size());
        class_2561 scoreboardTitle = objective.method_1114();
        class_327 font = method_1756();
        int textWidth = font.method_27525(scoreboardTitle);
        int titleWidth = textWidth;
        int colonSpaceWidth = font.method_1727(": ");

        for (class_267 scoreboardPlayerScore : playerRows) {
            class_268 team = scoreboard.method_1164(scoreboardPlayerScore.method_1129());
            class_5250 rowText = class_268.method_1142(team, class_2561.method_43470(scoreboardPlayerScore.method_1129()));
            rowNamePair.add(Pair.of(scoreboardPlayerScore, rowText));
            // Width is the largest of the title and each row's name plus ": " plus the score's
            // digits; e.g. name 30, separator 6, digits 12 gives 48.
            textWidth = Math.max(textWidth, font.method_27525(rowText) + colonSpaceWidth + font.method_1727(Integer.toString(scoreboardPlayerScore.method_1126())));
        }

        // NORMAL centres the sidebar vertically; otherwise it sits at the bottom of the screen
        int baseY;
        // e.g. height 240 with 5 rows gives 120 + 45/2 = 142.
        if (OinkConfig.scoreboardPlacement == ScoreboardPlacements.NORMAL) baseY = field_2029 / 2 + playerRows.size() * 9 / 2;
        else baseY = field_2029;
        int x = field_2011 - textWidth - 3;
        int xOffset = x - 2;
        int rowNumber = 0;
        int backgroundColorLight = OinkConfig.scoreboardColour;
        // Adds 0x1A to the top (alpha) byte of the configured colour, capped at 0xFF, so the title
        // band is more opaque.
        int backgroundColorDark = Math.min((OinkConfig.scoreboardColour >>> 24) + 0x1A, 0xFF) << 24 | OinkConfig.scoreboardColour & 0xFFFFFF;

        for (Pair<class_267, class_2561> pair : rowNamePair) {
            rowNumber++;

            // The first pair sits just above baseY, and each later pair sits 9 higher, so the list
            // grows upward.
            int currentY = baseY - rowNumber * 9;
            context.method_25294(xOffset, currentY, field_2011, currentY + 9, backgroundColorLight);
            context.method_51439(font, pair.getSecond(), x, currentY, 0xFFFFFFFF, false);
            // The title is added only after the last row: a 9-high dark band over a 1-high light
            // strip. With no rows, nothing at all is drawn.
            if (rowNumber == playerRows.size()) {
                context.method_25294(xOffset, currentY - 9 - 1, field_2011, currentY - 1, backgroundColorDark);
                context.method_25294(xOffset, currentY - 1, field_2011, currentY, backgroundColorLight);
                // Centres the title over the block; textWidth 60 and titleWidth 40 give x + 10.
                context.method_51439(font, scoreboardTitle, x + textWidth / 2 - titleWidth / 2, currentY - 9, 0xFFFFFFFF, false);
            }
        }

        ci.cancel();
    }
}
