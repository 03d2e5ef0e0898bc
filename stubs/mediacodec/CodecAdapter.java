// Stand-in for media3's MediaCodecAdapter (a library internal as named here).
package mediacodec;

public interface CodecAdapter {}
