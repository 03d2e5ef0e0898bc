package carousel

/**
 * The loading carousel row under the name the multi-view list uses.
 */
typealias LoadingItem = loading.LoadingItem
