package session

import com.google.android.material.slider.LabelFormatter
import formatting.TimeFormatter

/** The audio player's slider label (kind 16 of an R8-merged class): the position as a time. */
class SliderLabelFormatter(val kind: Int) : LabelFormatter {
    override fun getFormattedValue(value: Float): String = TimeFormatter.format(value.toLong())
}
