// Stand-in for Compose foundation's LazyLayoutNearestRangeState (an invented name): remembers the last index.
package app.prefetch

class NearestRangeState {
    var index: Int = 0

    fun update(index: Int) {
        this.index = index
    }
}
