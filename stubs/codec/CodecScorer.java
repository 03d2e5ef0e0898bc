// Stand-in for media3's MediaCodecUtil.ScoreProvider (a library internal): scores a codec.
package codec;

public interface CodecScorer {
  int matches(Object codecInfo);
}
