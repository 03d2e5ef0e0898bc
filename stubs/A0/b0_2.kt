// Compose's SkippableUpdater of layout nodes under an R8 name (the node type is internal to the UI
// library).
package A0

typealias b0_2 = androidx.compose.runtime.SkippableUpdater<Any?>
