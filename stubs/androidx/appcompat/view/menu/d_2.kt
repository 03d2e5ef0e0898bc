// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo under an R8 name (b = its menu).
package androidx.appcompat.view.menu

class d_2(@JvmField val b: k)
