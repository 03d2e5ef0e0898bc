// Stand-ins for PSPDFKit property-inspector rows under invented names (the PDF library is not served): a row
// whose button a click passes on to, and a row with a check box.
package app.callbacks3

import android.view.View
import android.widget.CheckBox

open class ActionButtonRow(@JvmField val button: View)

open class SimpleButtonHolder(@JvmField val button: View)

open class ToggleRow(@JvmField val checkBox: CheckBox) {
    open fun setChecked(checked: Boolean, notify: Boolean) {
        checkBox.isChecked = checked
    }
}
