// Stand-in for the PDF library's translation animation as an Rx completable source (invented package):
// it moves the view to the offsets and completes at the end.
package animations;

import android.view.View;
import android.view.animation.Interpolator;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TranslationAnimation implements CompletableOnSubscribe {
    public final View view;
    public final int dx;
    public final int dy;
    public final Interpolator interpolator;

    public TranslationAnimation(View view, int dx, int dy, Interpolator interpolator) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
        this.interpolator = interpolator;
    }

    @Override
    public void subscribe(final CompletableEmitter emitter) {
        view.animate().translationX(dx).translationY(dy).setInterpolator(interpolator).withEndAction(new Runnable() {
            @Override
            public void run() {
                emitter.onComplete();
            }
        });
    }
}
