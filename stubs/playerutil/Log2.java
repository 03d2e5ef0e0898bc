// Stand-in for media3's Assertions (and Log.w) under the name the merged code uses.
package playerutil;

public final class Log2 {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
