// Stand-in for a PSPDFKit list holder (a library internal): its items.
package lists;

import java.util.List;

public class ListStore {
  public List<?> items;
}
