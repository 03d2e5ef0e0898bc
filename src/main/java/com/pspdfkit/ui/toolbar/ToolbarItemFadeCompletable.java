/*
 * Scales a list of toolbar items in or out together and completes the subscriber once every item's
 * animation has ended or been cancelled. ToolbarItemAnimationListener counts the items down
 * through pendingEmitter and remaining.
 */
package com.pspdfkit.ui.toolbar;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToolbarItemFadeCompletable implements CompletableOnSubscribe {
    public Object pendingEmitter;
    public Object items;
    public long duration;
    public boolean fadeIn;
    public int remaining;

    @Override
    public void subscribe(CompletableEmitter emitter) {
        CompletableEmitter previousEmitter = (CompletableEmitter)this.pendingEmitter;
        // A new subscription completes any emitter still waiting, so an earlier subscriber is not
        // left hanging.
        if (previousEmitter != null) {
            previousEmitter.onComplete();
        }

        List itemList = (List)this.items;
        // An empty list completes at once, because no listener would ever fire.
        if (itemList.isEmpty()) {
            emitter.onComplete();
        } else {
            this.pendingEmitter = emitter;
            // remaining is reset on each subscription, so each run counts only its own items.
            this.remaining = itemList.size();
            Iterator iterator = itemList.iterator();

            while(iterator.hasNext()) {
                ContextualToolbarMenuItem item = (ContextualToolbarMenuItem)iterator.next();
                // Items scale to 1 when fading in and to 0 when fading out, with the same duration
                // and curve for each.
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(item).scaleX(this.fadeIn ? 1.0F : 0.0F).scaleY(this.fadeIn ? 1.0F : 0.0F).setDuration(this.duration).setInterpolator(new DecelerateInterpolator()).setListener(new ToolbarItemAnimationListener(this, item));
                // Start the animation right away instead of waiting for the next frame.
                View view = item;
                if (view != null) {
                    view.animate().start();
                }
            }

        }
    }

    public ToolbarItemFadeCompletable(long duration, boolean fadeIn, @NonNull ArrayList items) {
        this.items = items;
        this.duration = duration;
        this.fadeIn = fadeIn;
        this.remaining = items.size();
    }

    public ToolbarItemFadeCompletable() {}
}
