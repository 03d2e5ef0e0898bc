// Stand-in for Compose's Shape (a library internal here): the outline for a packed size.
package graphics;

import androidx.compose.ui.unit.LayoutDirection;
import units.Density;

public interface Prioritized {
  Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
