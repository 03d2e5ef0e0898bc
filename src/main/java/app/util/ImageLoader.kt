package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images into views.
 */
object ImageLoader {
    /** Shows the drawable resource [resId] in [view]. */
    fun load(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
