// Stand-in for Compose's ColorProducer (a library internal): yields a packed colour.
package shared;

public interface ColorSource {
  long invoke();
}
