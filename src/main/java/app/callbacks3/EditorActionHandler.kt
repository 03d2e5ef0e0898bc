/*
 * Reacts to an editor action on a TextView by casting the stored target according to the kind
 * fixed at construction and acting on it. Kind 0 drives a ValueInputPanel, kind 1 a
 * CastTVFragment, and every other kind a d0_2 editor. Returning true tells the TextView the action
 * was consumed, and each branch returns false for actions it does not handle.
 */
package app.callbacks3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import com.pspdfkit.internal.ce
import com.pspdfkit.ui.d0_2
import util.ActivityUtils

/** Editor action listener shared by several call sites; [kind] selects the behaviour. */
class EditorActionHandler : TextView.OnEditorActionListener {
    private val kind: Int
    private val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
        when (this.kind) {
            0 -> {
                val panel = this.target as ValueInputPanel
                if (p1 == 6) {
                    ce.c(p0)
                    panel.applyInput()
                    return true
                }
                return false
            }
            1 -> {
                val castTVFragment = this.target as CastTVFragment
                // The Done action is consumed even when the input is invalid, so an invalid
                // address leaves the keyboard open and submits nothing.
                if (p1 == EditorInfo.IME_ACTION_DONE) {
                    if (castTVFragment.isInputValid()) {
                        val requireActivity: FragmentActivity = castTVFragment.requireActivity()
                        ActivityUtils.hideKeyboard(
                            requireActivity
                        )
                        castTVFragment.viewModel.value.castRequest.submit(castTVFragment.requireBinding().addressInput.getText().toString())
                    }
                    return true
                }
                return false
            }
            else -> {
                val editor = this.target as d0_2
                // Only the Done action or a key event carrying the Enter key code gets past this
                // check; a null event with any other action returns false.
                if (p1 != EditorInfo.IME_ACTION_DONE) {
                    if (p2 == null || p2.keyCode != KeyEvent.KEYCODE_ENTER) {
                        return false
                    }
                }
                // e(true) runs only when d() is false, yet the action is reported as consumed in
                // both cases.
                if (!editor.d()) {
                    editor.e(true)
                }
                return true
            }
        }
    }
}
