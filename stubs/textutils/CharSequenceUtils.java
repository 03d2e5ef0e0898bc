// Stand-in for the PDF library's char sequence helper, moved to an invented package.
package textutils;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** The sequence without its last character; an empty sequence stays empty. */
    public static CharSequence removeLastChar(CharSequence text) {
        return text.length() == 0 ? text : text.subSequence(0, text.length() - 1);
    }
}
