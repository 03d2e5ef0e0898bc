// Stand-in for CameraX's Observable.Observer of a stream state.
package recording

open class StateCallback
