// Stand-in for the R8 name of Compose's Arrangement: a is Start, c is Top.
package androidx.compose.foundation.layout

object a_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
