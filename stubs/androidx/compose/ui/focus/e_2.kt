// Stand-in for Compose's internal focus target node (obfuscated androidx.compose.ui.focus.e_2).
package androidx.compose.ui.focus

class e_2
