// Stand-in for media3's DefaultTrackSelector.Parameters (an invented name): the viewport.
package trackselection;

public class SelectorParameters {
  public int viewportWidth = Integer.MAX_VALUE;
  public int viewportHeight = Integer.MAX_VALUE;
  public boolean viewportOrientationMayChange = true;
}
