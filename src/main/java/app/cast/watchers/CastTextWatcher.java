/*
 * Forwards a text field's content after each edit to one of two destinations chosen by kind. Kind
 * 0 writes the text as a String into a CastTVFragment's enteredText field. Any other kind passes
 * the Editable itself to a Function1 callback. The before- and on-change callbacks do nothing, so
 * only the text after an edit reaches the target.
 */
package app.cast.watchers;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;

import com.garreno.app.ui.main.cast_tv.CastTVFragment;

public final class CastTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * Must be a CastTVFragment for kind 0 and a Function1 for any other kind, or the first edit
     * throws ClassCastException.
     */
    public final Object target;

    public CastTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Empty per-kind hooks; nothing calls them.
    private final void notifyAfterChange(CharSequence s, int st, int be, int c) {
    }

    private final void notifyBeforeChange(CharSequence s, int st, int c, int a) {
    }

    private final void notifyChange(CharSequence s, int st, int b, int a) {
    }

    private final void notifyChanged(CharSequence s, int st, int be, int c) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                ((CastTVFragment) this.target).enteredText = String.valueOf(s);
                return;
            default:
                ((Function1) this.target).invoke(s);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int st, int c, int a) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int st, int b, int a) {
        int kind = this.kind;
    }
}
