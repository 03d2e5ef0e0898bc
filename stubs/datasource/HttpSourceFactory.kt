// Stand-in for media3's DefaultHttpDataSource.Factory (an invented name): its user agent.
package datasource

class HttpSourceFactory {
    var userAgent: String? = null
}
