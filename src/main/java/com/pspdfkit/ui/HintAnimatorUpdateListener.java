/*
 * Animator callback that copies each animated float into a FloatingHintPasswordEditText and
 * redraws it; type 0 drives the floating-hint progress, and any other value drives the focus
 * progress.
 */
package com.pspdfkit.ui;

import android.animation.ValueAnimator;

public final class HintAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final FloatingHintPasswordEditText editText;

    public HintAnimatorUpdateListener(FloatingHintPasswordEditText editText, int type) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        if (i == 0) {
            this.editText.floatingHintProgress = (float)(((Float)valueAnimator.getAnimatedValue()));
            // Writing the field alone does not redraw the view, so invalidate schedules the draw
            // that reads the new progress.
            this.editText.invalidate();
            return;
        }
        this.editText.focusProgress = (float)(((Float)valueAnimator.getAnimatedValue()));
        this.editText.invalidate();
    }
}
