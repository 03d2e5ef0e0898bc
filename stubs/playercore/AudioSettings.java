// Stand-in for media3's AudioAttributes, as the merged listener events pass it on. No member is read.
package playercore;

public class AudioSettings {}
