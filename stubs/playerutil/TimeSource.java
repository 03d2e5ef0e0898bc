// Stand-in for media3's Clock: the time source a standalone media clock reads.
package playerutil;

public interface TimeSource {
  long elapsedRealtime();
}
