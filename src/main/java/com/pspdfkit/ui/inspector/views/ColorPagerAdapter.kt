package com.pspdfkit.ui.inspector.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import app.callbacks3.ColorPickedListener

import com.pspdfkit.R
import com.pspdfkit.internal.s5_2
import com.pspdfkit.internal.ye

/**
 * Supplies a two-page pager for picking a color. Position 0 inflates the palette layout and stores
 * its views in fields of inspectorView, and any other position builds an s5_2 view. Both pages
 * start from the color passed in and report picks through a ColorPickedListener wrapping this
 * adapter. Both pages expect inspectorView, inflater and context to be non-null.
 */
internal class ColorPagerAdapter(val inspectorView: d_2?, val inflater: LayoutInflater?, val color: Int, val context: Context?) : PagerAdapter() {
    override fun getCount(): Int {
        // There are always two pages, so the only positions are 0 and 1.
        return 2
    }

    override fun getPageTitle(position: Int): String? {
        return if (position == 0) {
            ye.a(context, R.string.pspdf__color_standard_palette, null)
        } else {
            ye.a(context, R.string.pspdf__color_custom_palette, null)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (position == 0) {
            // The layout is inflated without attaching, so the single addView below inserts it.
            val inflate = inflater!!.inflate(R.layout.pspdf__inspector_views_color, inspectorView, false)
            inspectorView!!.d = inflate.findViewById(R.id.pspdf__color_picker_mode_description)
            inspectorView!!.e = inflate.findViewById(R.id.pspdf__color_standard_palette)
            inspectorView!!.e()
            inspectorView!!.e.setShowSelectionIndicator(true)
            inspectorView!!.g = inflate.findViewById(R.id.pspdf__color_pastel_palette)
            inspectorView!!.g.setAvailableColors(inspectorView!!.h)
            inspectorView!!.i = inflate.findViewById(R.id.pspdf__color_grayscale_palette)
            if (inspectorView.e != null) {
                inspectorView!!.e.a(color)
                inspectorView!!.g.a(color)
                inspectorView!!.i.a(color)
            }
            // One listener instance is shared by all three palettes.
            val colorPickedListener = ColorPickedListener(this)
            inspectorView!!.e.setOnColorPickedListener(colorPickedListener)
            inspectorView!!.g.setOnColorPickedListener(colorPickedListener)
            inspectorView!!.i.setOnColorPickedListener(colorPickedListener)
            d_2.c(inspectorView, color)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            container.addView(inflate, -1, -2)
            inflate
        } else {
            inspectorView!!.k = s5_2(context!!)
            inspectorView!!.k.setCurrentColor(color)
            inspectorView!!.k.setListener(ColorPickedListener(this))
            // When l is set, the pager c moves to item l.b and k's mode is set to l.c.
            if (inspectorView.l != null) {
                inspectorView!!.c.setCurrentItem(inspectorView.l.b)
                inspectorView!!.k.setCurrentMode(inspectorView.l.c)
            }
            container.addView(inspectorView.k, -1, -2)
            inspectorView.k
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key object is the view itself, so the match is by equality with that view.
        return view == obj
    }
}
