package text.edit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Transformed text together with the offset mapping between the original and the transformed text.
 *
 * @param text output transformed text
 * @param offsetMapping Offset mapping between original text and transformed text.
 */
class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping) {
    /**
     * Equal only when both the transformed text and the offset mapping are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransformedText) return false

        if (text != other.text) return false
        if (offsetMapping != other.offsetMapping) return false

        return true
    }

    /**
     * Combines the same two fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
