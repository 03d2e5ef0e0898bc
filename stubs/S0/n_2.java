// Stand-in for an R8-outlined string concatenation under an obfuscated name: text followed by the number.
package S0;

public final class n_2 {
    public static String A(int value, String text) {
        return text + value;
    }
}
