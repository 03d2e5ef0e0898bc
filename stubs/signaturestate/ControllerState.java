// Stand-in for PSPDFKit's electronic-signature controller state (an invented name).
package signaturestate;

public class ControllerState {}
