// Stand-in for the R8 name of Compose foundation's background modifier: d is background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
