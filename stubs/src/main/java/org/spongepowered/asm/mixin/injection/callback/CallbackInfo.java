// Stand-in for SpongePowered Mixin (not served here): lets a handler at HEAD cancel the method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void cancel() {
        if (!cancellable) {
            // Mixin throws CancellationException here instead.
            throw new IllegalStateException("The injection is not cancellable");
        }
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
