// media3's DataSourceBitmapLoader under invented names (the media module's and the audio player's).
package loading

typealias NotificationBuilder = androidx.media3.datasource.DataSourceBitmapLoader

typealias ContextProvider = androidx.media3.datasource.DataSourceBitmapLoader
