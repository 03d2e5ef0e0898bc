// Stand-in for a Navigation internal the merged code touches before finding the start destination
// (its class constant).
package navgraph;

public final class DestinationGraph {
  private DestinationGraph() {}

  public static final int KIND = 0;
}
