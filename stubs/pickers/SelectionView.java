// Stand-in for the PDF library's picker detail view type as its selection listener sees it (invented package).
package pickers;

public interface SelectionView {
}
