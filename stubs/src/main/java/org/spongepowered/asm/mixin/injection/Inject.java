// Stand-in for the Mixin library's Inject annotation; the game provides the real one.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    /**
     * This is a single value here, while the Mixin library's Inject takes arrays for method and
     * at.
     */
    String method();

    At at();

    boolean cancellable() default false;
}
