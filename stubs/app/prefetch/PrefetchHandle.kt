// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle (an invented name): a marker type only.
package app.prefetch

interface PrefetchHandle
