// Joins the invented name text.edit.OffsetMap to Compose's public OffsetMapping.
package text.edit

typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
