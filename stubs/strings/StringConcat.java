// Stand-in for Kotlin's string-template helper under an invented name: prefix, number, suffix.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
