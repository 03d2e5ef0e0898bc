// Stand-in for Compose's VisualTransformation under an invented name; it gives the first commit's own
// text.edit.TransformedText.
package text.edit

import text.content.TextContent

interface TextTransformation {
    fun filter(text: TextContent): TransformedText
}
