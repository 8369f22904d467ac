// Stand-in for the Mixin library's Mixin annotation; the game provides the real one.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
