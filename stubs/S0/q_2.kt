// Stand-in for an R8 name of Compose's Color helpers: b is Color.copy(alpha).
package S0

import androidx.compose.ui.graphics.Color

object q_2 {
    @JvmStatic
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
