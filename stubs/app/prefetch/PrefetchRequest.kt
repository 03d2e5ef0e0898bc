// Stand-in for Compose foundation's prefetch request (an invented name): the item index and its constraints.
package app.prefetch

class PrefetchRequest(val index: Int, val constraints: Long) : PrefetchHandle
