// Stand-in for a kotlin-reflect value entry (a library internal): whether it is the default one.
package entries;

public interface ValueEntry {
  boolean isDefault();
}
