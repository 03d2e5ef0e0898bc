// Stand-in for a CameraX observable's observer registry (a library internal).
package app.dispatch2;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverRegistry {
  public final Set<Object> observers = new LinkedHashSet<>();
}
