/*
 * Draws a horizontal row of five equal-width star images. Only setRate changes rate: it clamps the
 * value and repaints every star. A star tap calls setRate first and then the listener registered
 * through onRatingClick.
 */
package com.garreno.app.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.garreno.app.R

/**
 * Five stars; a tap on a star sets the rate to its number and tells the listener.
 */
class LessonRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null

    /** The rate shown, 0 to 5. */
    var rate: Int = 0
        /**
         * The private setter keeps rate and the star images in step, because setRate is the only
         * writer.
         */
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (star in 1..MAX_RATE) {
            // Zero width with weight 1 splits the row equally among the stars.
            addView(ImageView(context).apply {
                contentDescription = star.toString()
                setOnClickListener {
                    setRate(star)
                    // A tap on star 3 turns stars 1 to 3 on before the listener hears 3. With no
                    // listener set, only the view changes.
                    listener?.invoke(star)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Paints every star off at the start, because the images have no drawable until setRate
        // runs.
        setRate(0)
    }

    fun onRatingClick(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setRate(rate: Int) {
        // Out-of-range input is clamped, so 7 becomes 5 and -1 becomes 0.
        this.rate = rate.coerceIn(0, MAX_RATE)
        // Child index 0 is star 1, so rate 2 turns on indexes 0 and 1.
        for (index in 0 until childCount) {
            (getChildAt(index) as ImageView).setImageResource(
                if (index < this.rate) R.drawable.ic_star_on else R.drawable.ic_star_off
            )
        }
    }

    companion object {
        const val MAX_RATE = 5
    }
}
