/*
 * Replaces the sidebar drawing of class_329: injected at the head of renderScoreboardSidebar, it
 * draws its own layout and then cancels, so the original body never runs. Rows are filtered and
 * trimmed to OinkConfig.maxRows, then measured for one shared width. They are drawn upward from a
 * bottom edge chosen by OinkConfig.scoreboardPlacement, with the title above the last row. Score
 * values only widen the box; only names are drawn.
 */
package me.welrelin.oinkscoreboard.mixins;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.Iterator;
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
    @Shadow private int field_2011;

    @Shadow private int field_2029;

    @Shadow
    public abstract class_327 method_1756();

    @Inject(method = "renderScoreboardSidebar", at = @At("HEAD"), cancellable = true)
    private void renderScoreboardSidebar(class_332 context, class_266 objective, CallbackInfo ci) {
        class_269 scoreboard = objective.method_1117();
        // Drops entries whose holder name is null or starts with "#", so such holders get no row.
        Collection<class_267> playerRows = scoreboard.method_1184(objective).stream()
                .filter(score -> score.method_1129() != null && !score.method_1129().startsWith("#"))
                .collect(Collectors.toList());

        // With maxRows 15 and 20 rows, the first 5 in iteration order are skipped and the last 15
        // kept.
        if (playerRows.size() > OinkConfig.maxRows) {
            playerRows = Lists.newArrayList(
                    Iterables.skip(
                            playerRows,
                            playerRows.size() - OinkConfig.maxRows // Items to skip
                    )
            );
        }

        List<Pair<class_267, class_2561>> rowNamePair = Lists.newArrayListWithCapacity(playerRows.size());
        class_2561 scoreboardTitle = objective.method_1114();
        class_327 textRenderer = method_1756();
        // textWidth grows from the title width to the widest row, each row measured as name plus
        // ": " plus the score's digits.
        int textWidth = textRenderer.method_27525(scoreboardTitle);
        int titleWidth = textWidth;
        int colonSpaceWidth = textRenderer.method_1727(": ");

        Iterator<class_267> scoreboardRows = playerRows.iterator();

        while (scoreboardRows.hasNext()) {
            class_267 scoreboardPlayerScore = scoreboardRows.next();
            class_268 team = scoreboard.method_1164(scoreboardPlayerScore.method_1129());
            class_5250 rowText = class_268.method_1142(team, class_2561.method_43470(scoreboardPlayerScore.method_1129()));
            rowNamePair.add(Pair.of(scoreboardPlayerScore, rowText));
            textWidth = Math.max(textWidth, textRenderer.method_27525(rowText) + colonSpaceWidth + textRenderer.method_1727(Integer.toString(scoreboardPlayerScore.method_1126())));
        }

        int bottomY;

        // With 10 rows: NORMAL with field_2029 at 240 gives 120 + 45 = 165, centring the rows on
        // 120; UPPER_RIGHT gives 11 * 9 = 99, so the top row starts at 9.
        if (OinkConfig.scoreboardPlacement == ScoreboardPlacements.NORMAL) {
            bottomY = field_2029 / 2 + playerRows.size() * 9 / 2;
        } else if (OinkConfig.scoreboardPlacement == ScoreboardPlacements.LOWER_RIGHT) {
            bottomY = field_2029;
        } else { // must be UPPER_RIGHT
            bottomY = (playerRows.size() + 1) * 9;
        }

        // With field_2011 at 320 and textWidth 100, text starts at 217 and every band spans 215 to
        // 320.
        int x = field_2011 - textWidth - 3;
        int xOffset = x - 2;
        int backgroundColorLight = OinkConfig.scoreboardColour;
        // Raises only the top (alpha) byte by 0x1a, capped at 0xff, so the title band is more
        // opaque than the rows.
        int backgroundColorDark = Math.min((OinkConfig.scoreboardColour >>> 24) + 0x1a, 0xff) << 24 | OinkConfig.scoreboardColour & 0xffffff;
        int rowNumber = 0;

        for (Pair<class_267, class_2561> pair : rowNamePair) {
            rowNumber++;
            // rowNumber is raised first, so row one spans bottomY - 9 to bottomY and each later
            // row sits 9 pixels higher.
            int currentY = bottomY - rowNumber * 9;
            context.method_25294(xOffset, currentY, field_2011, currentY + 9, backgroundColorLight);
            context.method_51439(textRenderer, pair.getSecond(), x, currentY, -1, false);

            // Above the topmost row go a darker 9-pixel band, a 1-pixel light strip and the title
            // centred in textWidth; with no rows none of this is drawn.
            if (rowNumber == playerRows.size()) {
                context.method_25294(xOffset, currentY - 9 - 1, field_2011, currentY - 1, backgroundColorDark);
                context.method_25294(xOffset, currentY - 1, field_2011, currentY, backgroundColorLight);
                context.method_51439(textRenderer, scoreboardTitle, x + textWidth / 2 - titleWidth / 2, currentY - 9, -1, false);
            }
        }

        ci.cancel();
    }
}
