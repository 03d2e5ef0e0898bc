// Stand-in for PSPDFKit's ActionMenuItem (obfuscated C9.c_2).
package C9;

public class c_2 {
}
