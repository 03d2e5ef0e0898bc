// Stand-in for the PDF library's annotation, moved to an invented package: the page it lies on.
package annotations;

public class Annotation {
    public int pageIndex = -1;

    public int getPageIndex() {
        return pageIndex;
    }
}
