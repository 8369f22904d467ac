// Stand-in for Fabric Loader's client entrypoint interface; the game provides the real one.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
