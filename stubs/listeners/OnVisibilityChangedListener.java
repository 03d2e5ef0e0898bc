// Stand-in for the PDF library's view visibility listener, moved to an invented package.
package listeners;

public interface OnVisibilityChangedListener {
}
