// Stand-in for a PSPDFKit value holder (a library internal).
package common;

public class Holder {
  public Object value;
}
