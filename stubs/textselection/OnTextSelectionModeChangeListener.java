// Stand-in for the PDF library's text selection mode listener, moved to an invented package.
package textselection;

public interface OnTextSelectionModeChangeListener {
}
