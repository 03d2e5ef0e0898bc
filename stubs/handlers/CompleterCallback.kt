// Stand-in for a completer-completing CameraX FutureCallback (an invented name): what it is built with.
package handlers

class CompleterCallback(val kind: Int, val completer: Any?, val target: Any?)
