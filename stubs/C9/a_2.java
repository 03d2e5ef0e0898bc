// Stand-in for PSPDFKit's action-menu listener adapter (obfuscated C9.a_2) over a menu.
package C9;

public class a_2 {
    public final j_2 menu;

    public a_2(j_2 menu) {
        this.menu = menu;
    }
}
