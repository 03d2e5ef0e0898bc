// Stand-in for kotlin-reflect's receiver value (a library internal): something with a type.
package receivers;

import types.TypeRef;

public interface TypedReceiver {
  TypeRef getType();
}
