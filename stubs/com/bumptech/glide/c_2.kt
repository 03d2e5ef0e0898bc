// Stand-in for an R8 static-merge host under an obfuscated name in Glide's package (its functions come from
// several libraries); only what the callers use.
package com.bumptech.glide

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.garreno.app.compose.utils.invokeComposable

object c_2 {
    /** Coil's allocationByteCountCompat: the bitmap's byte count. */
    @JvmStatic
    fun u(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** Compose's stringResource in its compiled form. */
    @JvmStatic
    fun N(composer: Composer, id: Int): String = invokeComposable(composer) { stringResource(id) }

    /** coerceIn. */
    @JvmStatic
    fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
