package mediacache

import androidx.media3.datasource.cache.SimpleCache

/**
 * The clips' media cache, created once for the app: only one cache may use its folder.
 */
object MediaCacheHolder {
    var cache: SimpleCache? = null
}
