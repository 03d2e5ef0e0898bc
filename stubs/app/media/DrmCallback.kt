// Stand-in for media3's HttpMediaDrmCallback (the name app.media.DrmCallback is invented): its license URL and the
// request headers it sends.
package app.media

import datasource.HttpSourceFactory

class DrmCallback(val defaultLicenseUrl: String?, val forceDefaultLicenseUrl: Boolean, val dataSourceFactory: HttpSourceFactory) {
    val requestProperties: Map<String, String> = HashMap()
}
