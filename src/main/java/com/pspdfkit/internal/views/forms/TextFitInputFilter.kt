package com.pspdfkit.internal.views.forms

import android.graphics.Rect
import android.text.DynamicLayout
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint

import textutils.CharSequenceUtils

/**
 * Input filter that prevents the text input from going beyond the text view bounds.
 *
 * If a single line text field is selected, the maximum text width has to be equal to the one
 * of the text view.
 *
 * In case of a multi line text field, the maximum text width must be the text view's width
 * and the maximum text height the text view's height.
 */
internal class TextFitInputFilter(
    /**
     * The target text view where the filter is applied. Its layout has to be set.
     */
    private val textView: e_2
) : InputFilter {

    /** Reusable bounds object for text metrics. */
    private val bounds = Rect()

    /**
     * Returns null to keep the proposed text, or a shortened copy of it; the inserted text is cut
     * from its right end until the whole field text fits.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted range is trimmed; the untouched copy is kept so the final comparison
        // can tell whether anything was cut.
        val original = source.subSequence(start, end)
        var input = original

        // Keep the text view's paint attributes.
        val textPaint = TextPaint()
        // Copies the paint so that changing the text size below never alters the text view's own
        // paint.
        textPaint.set(textView.paint)

        if (textView.maxLines == 1) {
            // Input single line text.
            val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight

            // Empty input, as in a pure deletion, skips the loop and returns null, so deletions
            // are never blocked.
            while (input.isNotEmpty()) {
                // Measures the full resulting field text, with the replaced range swapped for the
                // candidate input.
                val currentText = dest.replaceRange(dstart, dend, input).toString()
                // The size is derived again from each candidate text before measuring.
                textPaint.textSize = textView.a(currentText)
                textPaint.getTextBounds(currentText, 0, currentText.length, bounds)
                // If text is too wide for the text view's width, remove the most right character.
                if (bounds.width() < maxWidth) {
                    // The check is strict: text exactly as wide as the available width still loses
                    // a character.
                    break
                }
                input = CharSequenceUtils.removeLastChar(input)
            }
        } else {
            // Input multi line text.

            val maxHeight = textView.height - textView.paddingBottom - textView.paddingTop

            // Create a spannable string builder to hold the potential result from the filter and a
            // DynamicLayout object with the same parameters as the TextView's layout to measure the
            // layout of the potential result of the filter in order to get the necessary parameters
            // that are needed to determine if a character has to be removed from the input box.
            val builder = SpannableStringBuilder(dest.replaceRange(dstart, dend, input))
            // With no layout yet, nothing can be measured and the input is accepted unchanged.
            val layout = textView.layout ?: return null
            // The layout follows the builder's contents, so replacing the builder text below
            // changes lineCount and height without building a new layout.
            val dl = DynamicLayout(
                builder,
                textPaint,
                layout.width,
                layout.alignment,
                layout.spacingMultiplier,
                layout.spacingAdd,
                false
            )
            while (input.isNotEmpty()) {
                textPaint.textSize = textView.a(builder.toString())
                // A single line is always accepted, whatever its height.
                if (dl.lineCount == 1 || dl.height < maxHeight) {
                    // If the layout has not more than one line, that means that the text view
                    // has not reached the width limit. If the height of the layout is less than
                    // the text view's maximum text height, that means that we can input more text.
                    break
                }
                // Remove the most right character.
                input = CharSequenceUtils.removeLastChar(input)
                // Rebuilds the whole text from dest on every pass rather than deleting one
                // character from the builder.
                builder.replace(0, builder.length, dest.replaceRange(dstart, dend, input))
            }
        }

        // Return null if there is no need for text modifications.
        // Return input to override text.
        return if (input == original) {
            // Null keeps the source text as given, including its spans.
            null
        } else {
            input
        }
    }
}
