// Stand-in for PSPDFKit's measurement value input panel (the PDF library is not served): applies the
// typed value.
package app.callbacks3;

public class ValueInputPanel {
  public int applied;

  public void applyInput() {
    applied++;
  }
}
