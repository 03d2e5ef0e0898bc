// Stand-in for an unidentified library internal under an obfuscated name (K2.i_2): a() reads bytes.
package K2;

public final class i_2 {
    private i_2() {
    }

    public static Object a(byte[] bytes) {
        return null;
    }
}
