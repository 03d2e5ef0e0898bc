/*
 * Draws a vertical button for the clip overlay, with the icon above its label. The whole column,
 * padding included, takes the tap, so the touch area is larger than the icon.
 */
package br.com.alvebex.clips.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A clip's side action: an icon with its label below, both clickable.
 */
@Composable
fun ActionButton(text: String, painter: Painter, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified keeps the painter's own colours, such as the filled heart. With a null
        // description, accessibility services leave the icon out and rely on the label below it.
        Icon(painter = painter, contentDescription = null, modifier = Modifier.size(36.dp), tint = Color.Unspecified)
        Text(text = text, color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
    }
}

