// Stand-in for an unidentified R8-merged lambda under a short name (a library internal): its owner (c).
package D9;

public class l_2 {
  public Host c = new Host();
}
