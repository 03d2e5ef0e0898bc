// Stand-in for Compose ui's SemanticsNode under an R8 name (compose is not obfuscated, so this name exists only
// in the rewritten code): holds what it is built from.
package androidx.compose.ui.semantics

import app.semantics.SemanticsConfig

class b_2(val outerSemanticsNode: Any?, val mergingEnabled: Boolean, val layoutNode: androidx.compose.ui.node.i_2, val unmergedConfig: SemanticsConfig)
