// media3's DataSourceBitmapLoader under an invented package.
package bitmap

typealias DataSourceBitmapLoader = androidx.media3.datasource.DataSourceBitmapLoader
