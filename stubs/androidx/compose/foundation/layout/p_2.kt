// Stand-in for R8's merge of Compose's size modifiers (SizeKt) under the obfuscated name p_2, in
// their compiled $default forms: the mask marks the arguments left to their defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object p_2 {
    /** wrapContentWidth(align). */
    @JvmStatic
    fun n(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)

    /** wrapContentSize(align). */
    @JvmStatic
    fun o(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /** width(dp). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** height(dp). */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth): bit 2 leaves maxWidth unbounded. */
    @JvmStatic
    fun j(minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        Modifier.sizeIn(
            minWidth = minWidth.dp,
            minHeight = minHeight.dp,
            maxWidth = if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
        )
}
