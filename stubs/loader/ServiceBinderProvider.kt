// Stand-in for media3's DataSourceBitmapLoader as the notification manager makes it.
package loader

class ServiceBinderProvider(val owner: Any?)
