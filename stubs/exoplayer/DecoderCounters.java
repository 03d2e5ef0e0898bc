// Stand-in for media3's DecoderCounters (a library internal as named here).
package exoplayer;

public class DecoderCounters {
  public int droppedBuffers;
  public int renderedBuffers;
}
