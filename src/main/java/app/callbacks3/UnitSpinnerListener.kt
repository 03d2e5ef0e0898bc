/*
 * Listens to a unit spinner of a UnitSelectionPanel: mode 0 handles the source unit and any other
 * mode handles the target unit. A valid selection writes the chosen text into the matching unit
 * view. It then pushes a new ScaleRatio to updateScale with validation and notification both
 * enabled.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.pspdfkit.annotations.measurements.Scale.UnitFrom
import com.pspdfkit.annotations.measurements.Scale.UnitTo
import scale.ScaleRatio

/**
 * An [AdapterView.OnItemSelectedListener] that handles either FROM or TO units changes in [UnitSelectionPanel].
 */
class UnitSpinnerListener(
    private val owner: UnitSelectionPanel,
    private val mode: Int,
) : AdapterView.OnItemSelectedListener {
    /**
     * The selected view's text, not the position, picks the unit. Positions at or past the enum's
     * size, and text that fromString rejects, leave the panel unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                if (position < UnitFrom.values().size) {
                    val newUnitString = (view as TextView).text.toString()
                    val newUnit = UnitFrom.fromString(newUnitString)
                    if (newUnit != null) {
                        owner.sourceUnitView.setText(newUnitString)
                        // Only the source unit changes: a scale with base 1, scaled 100 and some
                        // target unit keeps 1, 100 and that target unit, and gets the new source
                        // unit.
                        owner.updateScale(
                            ScaleRatio(
                                owner.scale.baseValue, newUnit, owner.scale.scaledValue,
                                owner.scale.toUnit,
                            ),
                            showValidation = true,
                            shouldNotify = true,
                        )
                    }
                }
            }
            else -> {
                if (position < UnitTo.values().size) {
                    val newUnitString = (view as TextView).text.toString()
                    val newUnit = UnitTo.fromString(newUnitString)
                    if (newUnit != null) {
                        owner.targetUnitView.setText(newUnitString)
                        // Mirrors the source case: the base value, source unit and scaled value
                        // carry over, and only the target unit is replaced.
                        owner.updateScale(
                            ScaleRatio(
                                owner.scale.baseValue, owner.scale.fromUnit,
                                owner.scale.scaledValue, newUnit,
                            ),
                            showValidation = true,
                            shouldNotify = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Routes by the same mode as onItemSelected, so each instance resets only the unit side it
     * owns.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (mode) {
            0 -> resetSourceUnit(parent)
            else -> resetTargetUnit(parent)
        }
    }

    private fun resetTargetUnit(parent: AdapterView<*>?) {
    }

    private fun resetSourceUnit(parent: AdapterView<*>?) {
    }
}
