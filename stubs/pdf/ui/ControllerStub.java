// Stand-in for media3-session's MediaControllerStub, the controller's binder (an invented name).
package pdf.ui;

public class ControllerStub {}
