// Stand-in for Fabric Loader's EnvType; the game provides the real one.
package net.fabricmc.api;

public enum EnvType {
    /**
     * Fabric Loader's EnvType also has SERVER.
     */
    CLIENT
}
