// Compose's AnnotatedString under an invented name.
package content

typealias TextContent = androidx.compose.ui.text.AnnotatedString
