// Stand-in for the R8 name of Compose's TextUnit helpers: e packs a value with its unit type (the
// unit type's raw bits: 1 shl 32 is sp, 2 shl 32 is em).
package z1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object r_2 {
    @JvmStatic
    fun e(unitType: Long, value: Float): TextUnit =
        TextUnit(value, if (unitType == 2L shl 32) TextUnitType.Em else TextUnitType.Sp)
}
