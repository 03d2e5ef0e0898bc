// Stand-in for media3's MediaLoadData (a library internal as named here).
package mediasource;

public class MediaLoadData {
  public int dataType;
}
