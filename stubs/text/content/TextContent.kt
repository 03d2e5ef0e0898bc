// Joins the invented name text.content.TextContent to Compose's public AnnotatedString.
package text.content

typealias TextContent = androidx.compose.ui.text.AnnotatedString
