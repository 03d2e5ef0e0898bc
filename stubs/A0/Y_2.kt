// Compose's ScopeUpdateScope (what endRestartGroup returns) under an R8 name.
package A0

typealias Y_2 = androidx.compose.runtime.ScopeUpdateScope
