// Stand-in for a PSPDFKit list item (obfuscated J9.a_2; the PDF library is not served).
package J9;

public class a_2 {
}
