// Stand-in for the PDF library's Instant document listener, moved to an invented package.
package instant;

public interface Callback {
}
