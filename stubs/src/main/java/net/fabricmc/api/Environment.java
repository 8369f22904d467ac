// Stand-in for Fabric Loader's Environment annotation; the game provides the real one.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
