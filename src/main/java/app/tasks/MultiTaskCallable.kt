/*
 * Runs one of several unrelated jobs as a Callable, with taskType choosing the branch and target
 * cast to whatever type that branch needs. The result type differs per branch (Boolean, Integer,
 * Observable, a Firebase value or a library value), so each caller must know what its taskType
 * yields.
 */
package app.tasks

import A0.H_2

import C9.a_2
import C9.c_2
import C9.d_2
import C9.j_2

import android.widget.Toast

import androidx.work.impl.model.Preference

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.pspdfkit.internal.bm
import com.pspdfkit.internal.ye
import com.pspdfkit.ui.PdfReaderView
import com.pspdfkit.ui.search.PdfSearchViewLazy

import io.reactivex.Observable

import java.io.IOException
import java.util.concurrent.Callable

import org.json.JSONException

/**
 * Callable whose [taskType] selects the task run on [target].
 */
class MultiTaskCallable(
    val target: Any,
    val taskType: Int,
) : Callable<Any?> {

    @Throws(IOException::class, JSONException::class)
    override fun call(): Any? {
        // Each branch casts target first, so a taskType paired with the wrong target throws
        // ClassCastException, and any value above 11 lands in the PdfReaderView branch.
        return when (taskType) {
            0 -> {
                val menu = target as j_2
                if (menu.a == null) return false
                val iterator = menu.e.iterator()
                var result = false
                // Any listener refusing to prepare cancels showing the menu.
                while (iterator.hasNext()) {
                    if (!(iterator.next() as d_2).onPrepareActionMenu(menu)) return false
                }
                // Outcome depends on the size of menu.c: empty shows a toast and yields false, one
                // entry goes straight to menu.d(...) and yields false, two or more build menu.d
                // and yield true.
                if (menu.c.isEmpty()) {
                    val activity = menu.a
                    if (activity != null) {
                        Toast.makeText(activity, ye.a(activity, 2132018496, null), 0).show()
                    }
                } else if (menu.c.size == 1) {
                    menu.d(menu.c[0] as c_2)
                } else {
                    menu.d = com.pspdfkit.internal.f_2.a(menu.a.getSupportFragmentManager())
                    // f is set and result becomes true even when f_2.a returns null and the setup
                    // below is skipped.
                    menu.f = true
                    val searchLazyFragment = menu.d
                    if (searchLazyFragment != null) {
                        searchLazyFragment.a(menu.b)
                        menu.d.a(menu.c)
                        menu.d.a(a_2(menu))
                    }
                    result = true
                }
                result
            }
            1 -> K2.i_2.a(target as ByteArray)
            2 -> {
                val helper = target as L4.h_2
                val wm = helper.a
                // Reads the stored counter, defaulting to 0 when absent; the value read is
                // returned and its successor is written back.
                val myId = wm.preferenceDao().getLongValue("next_alarm_manager_id")?.toInt() ?: 0
                // Wraps rather than overflowing: stored 5 returns 5 and saves 6, while stored
                // Integer.MAX_VALUE returns MAX_VALUE and saves 0.
                val nextId = if (myId == Integer.MAX_VALUE) 0 else myId + 1
                wm.preferenceDao().insertPreference(Preference("next_alarm_manager_id", nextId.toLong()))
                Integer.valueOf(myId)
            }
            3 -> Observable.just((target as H_2).getBookmarks())
            4 -> PdfSearchViewLazy.a(target as PdfSearchViewLazy)
            5 -> (target as B9.a_2 as G5.b_2).V()
            6 -> {
                val loader = target as ca.b_2
                val hasSecondPage: Boolean
                val layoutParams: Int
                val pageIndex: Int
                // A second page exists only if p is set, u is not -1 and u is below f's page
                // count; with 10 pages, u = 10 fails.
                hasSecondPage = loader.p != null && loader.u != -1 && loader.u < loader.f.getPageCount()
                // F swaps the order only when a second page exists: with t = 3, u = 4 and F true,
                // q is built for page 4 and r for page 3.
                if (!loader.F || !hasSecondPage) {
                    pageIndex = loader.t
                    layoutParams = loader.u
                } else {
                    pageIndex = loader.u
                    layoutParams = loader.t
                }
                loader.q = loader.n(loader.o, pageIndex, false, true)
                if (hasSecondPage) {
                    loader.r = loader.n(loader.p, layoutParams, false, true)
                }
                return Observable.just<Any>(Any())
            }
            7 -> (target as FirebaseInstallations).id
            8 -> (target as RemoteConfigComponent).getDefault()
            9 -> (target as ConfigStorageClient).read()
            10 -> com.pspdfkit.internal.views.forms.a_2.a(target as com.pspdfkit.internal.views.forms.a_2)
            11 -> (target as com.pspdfkit.document.g_2).getAnnotationProvider().hasUnsavedChanges()
            else -> {
                val view = target as PdfReaderView
                // Uses view.l when it is non-null; otherwise it builds a value from view.j and
                // does not store it in l.
                view.l ?: bm(view.j, view).a()
            }
        }
    }
}
