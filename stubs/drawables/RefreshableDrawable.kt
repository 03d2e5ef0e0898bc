// android.graphics.drawable.Drawable under an invented name.
package drawables

typealias RefreshableDrawable = android.graphics.drawable.Drawable
