// Joins the invented name futures.FutureCallback to CameraX's FutureCallback.
package futures

typealias FutureCallback<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
