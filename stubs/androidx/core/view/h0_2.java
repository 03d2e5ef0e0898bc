// Stand-in for an obfuscated AndroidX animator listener whose end and cancel callbacks take no view:
// a ViewPropertyAnimatorListener that hands the view callbacks on to them.
package androidx.core.view;

import android.view.View;

public abstract class h0_2 implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public final void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public final void onAnimationCancel(View view) {
        onAnimationCancel();
    }

    public abstract void onAnimationEnd();

    public abstract void onAnimationCancel();
}
