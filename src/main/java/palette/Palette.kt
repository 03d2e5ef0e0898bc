package palette

import androidx.compose.ui.graphics.Color

// The app's brand colours, as the Compose theme uses them.
val Primary = Color(0xFF3F51B5)
val PrimaryVariant = Color(0xFF303F9F)
val Secondary = Color(0xFF1A237E)
