// Stand-in for androidx.core's SoftwareKeyboardControllerCompat show Runnable (an invented name): the keyboard is
// not shown here.
package keyboard

import android.view.View

class FocusTask(val view: View, val kind: Int) : Runnable {
    override fun run() {
    }
}
