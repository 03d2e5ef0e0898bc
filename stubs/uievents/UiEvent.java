// Stand-in for a PSPDFKit signature UI event (an invented name).
package uievents;

public class UiEvent {}
