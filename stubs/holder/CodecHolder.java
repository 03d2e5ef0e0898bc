// Stand-in for a media3 codec-count holder (a library internal): the count and whether secure.
package holder;

public class CodecHolder {
  public int count;
  public boolean secure;
}
