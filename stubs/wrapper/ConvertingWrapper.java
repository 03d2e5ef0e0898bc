// Stand-in for a wrapper that holds the converter it was built from (a library internal).
package wrapper;

public class ConvertingWrapper implements Wrapper {
  public final Converter converter;
  public final int kind;

  public ConvertingWrapper(Converter converter, int kind) {
    this.converter = converter;
    this.kind = kind;
  }
}
