// Stand-in for PSPDFKit's ActionMenuListener (obfuscated C9.d_2).
package C9;

public interface d_2 {
    boolean onPrepareActionMenu(j_2 menu);
}
