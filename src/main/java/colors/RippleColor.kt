package colors

import androidx.compose.ui.graphics.Color

/** The ripple of the app's icon buttons. */
val RippleColor = Color(0x33000000)
