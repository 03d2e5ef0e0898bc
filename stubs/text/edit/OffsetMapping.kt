// Compose's text OffsetMapping under invented names (OffsetMapping and OffsetMap are the same type).
package text.edit

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
