// Stand-in for Glide's ImageReader (an invented name); the members app/media/DispatchHolder overrides.
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType

interface BufferImageReader {
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap?

    fun getImageType(): ImageType?

    fun getImageOrientation(): Int
}
