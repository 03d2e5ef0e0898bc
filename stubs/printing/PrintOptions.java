// Stand-in for PSPDFKit's PrintOptions (the PDF library is not served).
package printing;

public class PrintOptions {
  public final Object sharingOptions;

  public PrintOptions(Object sharingOptions) {
    this.sharingOptions = sharingOptions;
  }
}
