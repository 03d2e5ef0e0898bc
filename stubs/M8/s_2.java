// Stand-in for PSPDFKit's UriAction (obfuscated M8.s_2; the PDF library is not served): b is its URI.
package M8;

public class s_2 {
    public final String b;

    public s_2(String uri) {
        this.b = uri;
    }
}
