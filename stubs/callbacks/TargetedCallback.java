// Stand-in for the PDF library's tap callback of the outline view (invented package): its target is the PdfFragment.
package callbacks;

public class TargetedCallback {
    public final Object target;

    public TargetedCallback(Object target) {
        this.target = target;
    }
}
