// Stand-in for R8's merge of Compose's size modifiers (SizeKt) under the obfuscated name p_2, in
// their compiled $default forms: the mask marks the arguments left to their defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object p_2 {
    /** wrapContentWidth(align). */
    @JvmStatic
    fun n(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}
