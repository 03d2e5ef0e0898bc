// Stand-in for PSPDFKit's ActionMenuItem as a filter sees it (the PDF library is not served): its
// type.
package actionmenu;

public class ActionMenuEntry {
  public Object type;
}
