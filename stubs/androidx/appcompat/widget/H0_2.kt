// Stand-in for appcompat's MenuItemHoverListener under an R8 name (c = enter, u = exit).
package androidx.appcompat.widget

import androidx.appcompat.view.menu.k
import androidx.appcompat.view.menu.m_2

interface H0_2 {
    fun c(menu: k, item: m_2)

    fun u(menu: k, item: m_2)
}
