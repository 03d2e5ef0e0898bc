package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into this view with the given scale type, showing [errorImage] when the
 * image cannot be loaded.
 */
fun ImageView.loadImage(url: String, scaleType: ImageView.ScaleType, errorImage: Int) {
    this.scaleType = scaleType
    Glide.with(this).load(url).error(errorImage).into(this)
}
