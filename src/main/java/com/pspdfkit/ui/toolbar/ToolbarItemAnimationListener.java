/*
 * Counts down a shared ToolbarItemFadeCompletable as each item's animation ends or is cancelled,
 * and completes the waiting emitter when the last one finishes.
 */
package com.pspdfkit.ui.toolbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.h0_2;

import io.reactivex.CompletableEmitter;

public final class ToolbarItemAnimationListener extends h0_2 {
    public final ToolbarItemFadeCompletable owner;
    public final ContextualToolbarMenuItem item;

    @Override
    public final void onAnimationEnd() {
        ToolbarItemFadeCompletable completable = this.owner;
        CompletableEmitter emitter = (CompletableEmitter)completable.pendingEmitter;
        if (emitter != null) {
            // Cancelled animations count as well, so a cancel never leaves the Completable
            // waiting.
            --completable.remaining;
            if (completable.remaining == 0) {
                emitter.onComplete();
            }
        }

        // Clearing the listener keeps a later animation on this item from calling back into a run
        // that has already finished.
        ViewCompat.animate(this.item).setListener(null);
    }

    @Override
    public final void onAnimationCancel() {
        ToolbarItemFadeCompletable completable = this.owner;
        CompletableEmitter emitter = (CompletableEmitter)completable.pendingEmitter;
        if (emitter != null) {
            --completable.remaining;
            if (completable.remaining == 0) {
                emitter.onComplete();
            }
        }

        ViewCompat.animate(this.item).setListener(null);
    }

    public ToolbarItemAnimationListener(ToolbarItemFadeCompletable owner, ContextualToolbarMenuItem item) {
        this.owner = owner;
        this.item = item;
    }
}
