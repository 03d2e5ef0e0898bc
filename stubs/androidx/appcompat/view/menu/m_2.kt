// Stand-in for appcompat's MenuItemImpl under an R8 name: a marker type only.
package androidx.appcompat.view.menu

open class m_2
