/*
 * Client-side entry point whose only startup work is loading OinkConfig, whose values the sidebar
 * renderer reads.
 */
package me.welrelin.oinkscoreboard;

import me.welrelin.oinkscoreboard.config.OinkConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OinkScoreboard implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		OinkConfig.load();
	}
}
