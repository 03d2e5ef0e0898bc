/*
 * Dispatches a view click to one of several actions chosen by the integer mode given at
 * construction, casting the untyped target to the type that mode needs. Modes 0 to 7 each have
 * their own branch, and every other value falls to the module adapter branch, so mode and target
 * must match or the cast fails at run time.
 */
package com.pspdfkit.ui

import android.view.View

import callbacks.CallbackHolder

import com.garreno.app.ui.main.community.tags.PrivateTagPostsFragment
import com.garreno.app.ui.main.favorites.FavoritesFragment
import com.garreno.app.ui.main.favorites.viewmodel.FavoritesViewModel
import com.garreno.app.ui.main.my_purchases.MyPurchasesFragment
import com.garreno.app.ui.main.my_purchases.viewmodel.MyPurchasesViewModel
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.pspdfkit.internal.ui.inspector.ColorPreviewView

import modules.ModuleAdapter

internal class ClickHandler(val target: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (target as AnnotationCreatorInputDialogFragment).run {
                    u.setText("")
                    u.setOnClickListener(null)
                    t.set(false)
                }
            }
            1 -> {
                (target as d0_2).run {
                    // Short-circuit order means d() runs only when d is true, and e(true) is
                    // skipped only when both are true.
                    if (!d || !d()) {
                        e(true)
                    }
                }
            }
            2 -> {
                (target as PdfThumbnailGrid).run {
                    // When b.get() is false, only b() runs. Otherwise W is called only if i is
                    // true and d() is non-null, and d() is then called a second time for the
                    // argument.
                    if (!b.get()) {
                        b()
                    } else if (i && d() != null) {
                        a().W(d())
                    }
                }
            }
            3 -> {
                (target as CallbackHolder).run {
                    // With no callback set, the click does nothing.
                    callback?.onAction()
                }
            }
            4 -> {
                (target as PrivateTagPostsFragment).loadPosts(false)
            }
            5 -> {
                (target as FavoritesFragment).run {
                    (viewModelLazy.value as FavoritesViewModel).clickEvent.value = true
                }
            }
            6 -> {
                ColorPreviewView.b(target as ColorPreviewView, v)
            }
            7 -> {
                (target as MyPurchasesFragment).run {
                    (viewModelLazy.value as MyPurchasesViewModel).clickEvent.value = true
                }
            }
            else -> {
                (target as ModuleAdapter).run {
                    val firstOrNull = differ.currentList.firstOrNull()
                    // Toggles the first item's accordion_open. An empty list or a null flag
                    // matches neither branch, so nothing changes.
                    if (firstOrNull?.accordion_open == true) {
                        differ.currentList[0]?.accordion_open = false
                        notifyItemChanged(0)
                        listener?.run {
                            (this as ProductDetailFragment).selectModule(null)
                        }
                    } else if (firstOrNull?.accordion_open == false) {
                        differ.currentList[0]?.accordion_open = true
                        listener?.run {
                            (this as ProductDetailFragment).expandModule(firstOrNull, true, true)
                        }
                        notifyItemChanged(0)
                    }
                }
            }
        }
    }
}
