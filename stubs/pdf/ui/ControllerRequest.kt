// Stand-in for media3-session's MediaSession.ControllerInfo (an invented name): a marker type only.
package pdf.ui

class ControllerRequest
