/*
 * After each edit, clears any error on the TextInputLayout, if one was given, and passes the full
 * text as a String to the callback. The before- and on-change hooks do nothing.
 */
package app.util.listeners;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class InputTextWatcher implements TextWatcher {

    public final Function1 callback;
    public final TextInputLayout layout;

    public InputTextWatcher(TextInputLayout textInputLayout, Function1 callback) {
        this.layout = textInputLayout;
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = this.layout;
        if (textInputLayout != null) {
            // Clearing first means an error shown for the old text is gone before the callback
            // sees the new text.
            textInputLayout.setError(null);
        }
        // callback is not null-checked, unlike layout; String.valueOf turns a null Editable into
        // the text "null".
        this.callback.invoke(String.valueOf(s));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int st, int c, int a) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int st, int b, int a) {
    }
}
