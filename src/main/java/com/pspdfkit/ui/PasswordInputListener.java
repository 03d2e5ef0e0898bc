/*
 * Interface with no methods; HintTextWatcher casts its instance to PasswordInputView.
 */
package com.pspdfkit.ui;

public interface PasswordInputListener {
}
