// Stand-in for media3-session's MediaControllerImplBase (an invented name): its controller stub.
package pdf.ui

class ControllerImpl(val stub: Any?)
