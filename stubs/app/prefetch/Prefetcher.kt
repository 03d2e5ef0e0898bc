// Stand-in for Compose foundation's LazyLayoutPrefetcher (an invented name): its queue, flag and view. Running it
// prefetches nothing here.
package app.prefetch

import android.view.View

class Prefetcher(val view: View) : Runnable {
    val queue = ArrayList<PrefetchHandle>()
    var scheduled: Boolean = false

    override fun run() {
    }
}
