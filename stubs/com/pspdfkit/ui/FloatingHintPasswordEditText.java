// Stand-in for the PDF library's password field with a floating hint: the state the hint and error
// listeners drive, and the hint animator (0 to 1).
package com.pspdfkit.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FloatingHintPasswordEditText extends AppCompatEditText {
    public float floatingHintProgress;
    public float focusProgress;
    public boolean errorShown;
    public boolean hintFloating;
    public PasswordInputListener inputListener;
    private ValueAnimator hintAnimator;

    public FloatingHintPasswordEditText(Context context) {
        super(context);
    }

    public FloatingHintPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueAnimator getHintAnimator() {
        if (hintAnimator == null) {
            hintAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            hintAnimator.addUpdateListener(new HintAnimatorUpdateListener(this, 0));
        }
        return hintAnimator;
    }
}
