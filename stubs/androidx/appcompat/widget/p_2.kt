// Stand-in for an R8-merged callback class in appcompat's package (kind 2: PopupMenu's MenuBuilder.Callback): holds
// its owner.
package androidx.appcompat.widget

class p_2(val owner: Any?, val kind: Int)
