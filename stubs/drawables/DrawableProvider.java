// Stand-in for the PDF library's provider of drawables over pages (PdfDrawableProvider), invented package.
package drawables;

public interface DrawableProvider {
}
