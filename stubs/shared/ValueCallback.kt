// Stand-in for CameraX's LiveDataObservable: value holds its LiveData.
package shared

class ValueCallback(@JvmField val value: Any?)
