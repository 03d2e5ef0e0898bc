// Stand-in for an unidentified source specification of a library's source factory (a library
// internal); DEFAULT is its default.
package source;

public class SourceSpec {
  public static final SourceSpec DEFAULT = new SourceSpec();
}
