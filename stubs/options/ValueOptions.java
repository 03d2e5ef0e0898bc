// Stand-in for a kotlin-reflect list of values (a library internal).
package options;

import java.util.List;

public interface ValueOptions {
  List<?> getValues();

  boolean addSensor();
}
