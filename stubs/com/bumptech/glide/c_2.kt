// Stand-in for an R8 static-merge host under an obfuscated name in Glide's package (its functions come from
// several libraries); only what the callers use.
package com.bumptech.glide

import android.graphics.Bitmap

object c_2 {
    /** Coil's allocationByteCountCompat: the bitmap's byte count. */
    @JvmStatic
    fun u(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
