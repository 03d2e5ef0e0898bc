// Stand-in for Compose's DrawScope (a library internal here): the size of the drawing area (packed),
// dp to px, and its draw context.
package drawing;

import common.CanvasDrawContext;

public interface DrawingScope {
  long size();

  float toPx(float dp);

  CanvasDrawContext drawContext();
}
