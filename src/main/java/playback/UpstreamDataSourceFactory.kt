package playback

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

/**
 * Where the clips' media cache fetches what it lacks: over HTTP.
 */
class UpstreamDataSourceFactory : DataSource.Factory {
    override fun createDataSource(): DataSource = DefaultHttpDataSource.Factory().createDataSource()
}
