// Stand-in for the PDF library's thumbnail bar contract, moved to an invented package.
package thumbnails;

public interface ThumbnailBarControl {
}
