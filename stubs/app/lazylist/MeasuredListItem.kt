// Stand-in for Compose foundation's LazyListItemInfo (an invented name).
package app.lazylist

interface MeasuredListItem {
    val index: Int
    val offset: Int
    val size: Int
}
