// Stand-in for the R8 name of Compose's BoxWithConstraintsScope as the compiled lambda reads it:
// a is the density, b the constraints (the BoxWithConstraints stand-in fills them in).
package m0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class f_2(val a: Density, val b: Constraints)
