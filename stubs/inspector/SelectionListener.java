// Stand-in for the PDF library's picker selection listener (a colour picked in a detail view), invented package.
package inspector;

import pickers.SelectionView;

public interface SelectionListener {
    void onSelected(SelectionView view, int index);
}
