// Stand-in for appcompat's PopupMenu dismiss listener under an R8 name: holds its popup.
package androidx.appcompat.widget

class M0_2(val popup: Any?)
