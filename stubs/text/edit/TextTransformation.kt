// Stand-in for Compose's VisualTransformation under an invented name; it gives the first commit's own
// text.edit.TransformedText.
package text.edit

import androidx.compose.ui.text.AnnotatedString

interface TextTransformation {
    fun filter(text: AnnotatedString): TransformedText
}
