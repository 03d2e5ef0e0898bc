package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [source] into this view, showing [placeHolder] until it arrives and when it
 * can't be had.
 */
fun ImageView.setImageUrl(source: String, placeHolder: Int) {
    Glide.with(this)
        .load(source)
        .placeholder(placeHolder)
        .error(placeHolder)
        .into(this)
}
