// Stand-in for Compose ui's AndroidComposeView under an R8 name (compose is not obfuscated, so this name exists only
// in the rewritten code): B = screenToLocal, the identity here.
package androidx.compose.ui.platform

import pointer.PositionMapper

open class d_2 : PositionMapper {
    open fun B(positionOnScreen: Long): Long = positionOnScreen
}
