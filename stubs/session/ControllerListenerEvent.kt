// Stand-in for a media3-session controller listener lambda (an invented name): what it is built with.
package session

class ControllerListenerEvent(val controller: Any?, val kind: Int)
