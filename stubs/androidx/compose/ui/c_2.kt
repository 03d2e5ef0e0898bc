// The obfuscated name androidx.compose.ui.c_2 is Compose's Modifier.Node.
package androidx.compose.ui

typealias c_2 = Modifier.Node
