// Stand-in for the Mixin library's Shadow annotation; the game provides the real one.
package org.spongepowered.asm.mixin;

public @interface Shadow {
}
