// Stand-in for the Mixin library's At annotation; the game provides the real one.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
