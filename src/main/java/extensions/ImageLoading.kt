package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the image at [url] into [view]: with [scaleType] when given, [placeholder] shown until it
 * arrives and when it can't be had, cropped to a circle with [circle], without Glide's cache with
 * [skipCache].
 */
fun loadImage(view: ImageView, url: String, scaleType: ImageView.ScaleType?, placeholder: Int?, circle: Boolean, skipCache: Boolean) {
    scaleType?.let { view.scaleType = it }
    var options = RequestOptions()
    if (placeholder != null) options = options.placeholder(placeholder).error(placeholder)
    if (circle) options = options.circleCrop()
    if (skipCache) options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    Glide.with(view).load(url).apply(options).into(view)
}

/** Shows the drawable [resId] in [view], cropped to a circle with [circle]. */
fun loadImageResource(view: ImageView, resId: Int, circle: Boolean) {
    var request = Glide.with(view).load(resId)
    if (circle) request = request.circleCrop()
    request.into(view)
}

/** Loads a related item's thumbnail from [url]. */
fun ImageView.loadThumb(url: String) {
    Glide.with(this).load(url).into(this)
}

/** Loads the image at [url], with [placeholder] shown until it arrives and when it can't be had. */
fun ImageView.loadImage(url: String, placeholder: Int? = null) {
    loadImage(this, url, null, placeholder, false, false)
}
