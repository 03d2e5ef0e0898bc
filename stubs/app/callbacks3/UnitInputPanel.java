// Stand-in for PSPDFKit's measurement unit input panel (the PDF library is not served): selectUnit
// picks a unit by index.
package app.callbacks3;

public class UnitInputPanel {
  public int selectedIndex = -1;

  public void selectUnit(int index, boolean notify) {
    selectedIndex = index;
  }
}
