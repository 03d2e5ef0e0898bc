// Stand-in for a PSPDFKit signature view state (an invented name).
package uistate;

public class ViewState {}
