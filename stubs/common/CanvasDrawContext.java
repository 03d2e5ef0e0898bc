// Stand-in for Compose's DrawContext (a library internal here): the canvas and size of one draw
// pass, and its transform.
package common;

public class CanvasDrawContext {
  /** Stand-in for Compose's Canvas, with the calls made here. */
  public interface Layer {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);
  }

  private long size;
  private final Layer canvas;
  public Object transform;

  public CanvasDrawContext(Layer canvas, long size) {
    this.canvas = canvas;
    this.size = size;
  }

  public Layer getCanvas() {
    return canvas;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }
}
