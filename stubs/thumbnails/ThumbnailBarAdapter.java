// Stand-in for PSPDFKit's thumbnail bar adapter (an invented name): its double-page layout state.
package thumbnails;

public class ThumbnailBarAdapter {
  public boolean doublePageMode;
  public boolean firstPageSingle;
  public int itemCount;
  public final Document document = new Document();

  public static class Document {
    public int getPageCount() {
      return 0;
    }
  }
}
