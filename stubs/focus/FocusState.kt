// Compose's focus state under an invented name.
package focus

typealias FocusState = androidx.compose.ui.focus.FocusState
