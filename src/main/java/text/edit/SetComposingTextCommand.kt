package text.edit

import androidx.compose.ui.text.AnnotatedString
import editing.EditingBuffer
import pdf.PdfPageCache

/**
 * A command that inserts or replaces the ongoing composition text passed in however putting a
 * mark on it so that the text is modifiable in the future.
 *
 * If there is an ongoing composition text, it will be replaced.
 * If the selection is not collapsed, it replaces the selection. After committing the content,
 * the cursor is moved to the end of composition text or start of composition text based on
 * [newCursorPosition].
 *
 * @param text The string to insert at the cursor location or to replace the current selection
 * @param newCursorPosition The cursor position after committing
 */
class SetComposingTextCommand(text: String, val newCursorPosition: Int) :
    EditCommand {

    val textContent = AnnotatedString(text = text)

    override fun EditingBuffer.apply() {
        // A composition already exists, so the new text replaces that range and not the selection.
        if (compositionStart != -1) {
            // Captured before replace so the new composition mark starts where the old one did.
            val compositionStart = compositionStart
            replace(compositionStart, compositionEnd, textContent.text)
            // Empty text sets no composition mark.
            if (textContent.text.isNotEmpty()) {
                setComposition(compositionStart, compositionStart + textContent.text.length)
            }
        } else {
            val selectionStart = selectionStart
            replace(selectionStart, selectionEnd, textContent.text)
            if (textContent.text.isNotEmpty()) {
                setComposition(selectionStart, selectionStart + textContent.text.length)
            }
        }

        // A non-collapsed selection falls back to -1 as the base for the cursor offset.
        val sanitizedNewCursorPosition =
            (if (selectionStart == selectionEnd) selectionEnd else -1).let {
                when {
                    // Positive values count from the end of the inserted text and others from its
                    // start. For example, with "abc" inserted at 5 and the cursor collapsed at 8,
                    // a value of 1 gives 8 and 0 gives 5. The result is clamped to 0..length.
                    newCursorPosition > 0 -> it + newCursorPosition - 1
                    else -> it + newCursorPosition - textContent.text.length
                }
            }.coerceIn(0, (pageCache as PdfPageCache).length())

        setSelection(sanitizedNewCursorPosition, sanitizedNewCursorPosition)
    }

    /**
     * Equal when text and newCursorPosition match. This is kept consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) {
            return false
        }

        if (textContent.text != other.textContent.text) {
            return false
        }

        if (newCursorPosition != other.newCursorPosition) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = textContent.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${textContent.text}', " +
            "newCursorPosition=$newCursorPosition)"
    }
}
