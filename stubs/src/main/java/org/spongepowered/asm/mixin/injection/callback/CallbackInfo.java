// Stand-in for the Mixin library's CallbackInfo: a handler cancels the method it was injected into.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private boolean cancelled;

    /**
     * This never throws, unlike the Mixin library, which throws when the injection is not
     * cancellable.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
