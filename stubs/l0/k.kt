// Stand-in for the R8 name of Compose's MutableInteractionSource implementation: a new interaction
// source, handed on to foundation's own.
package l0

import androidx.compose.foundation.interaction.MutableInteractionSource

class k : MutableInteractionSource by MutableInteractionSource()
