// Stand-in for PSPDFKit's measurement calibration panel (the PDF library is not served): its unit
// fields and current scale; updateScale takes a new scale.
package app.callbacks3

import android.widget.TextView
import scale.ScaleRatio

open class UnitSelectionPanel(
    val sourceUnitView: TextView,
    val targetUnitView: TextView,
    var scale: ScaleRatio,
) {
    open fun updateScale(scale: ScaleRatio, showValidation: Boolean, shouldNotify: Boolean) {
        this.scale = scale
    }
}
