// androidx.activity's OnBackPressedCallback under its obfuscated name e.r_2, whose
// handleOnBackPressed the merged code overrides as b().
package e

import androidx.activity.OnBackPressedCallback

abstract class r_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun b()

    final override fun handleOnBackPressed() {
        b()
    }
}
