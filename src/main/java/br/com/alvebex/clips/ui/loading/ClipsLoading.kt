package br.com.alvebex.clips.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The clips feed while clips load: a dark page with the outline of a clip's buttons. The caller's
 * modifier gives its size and the shimmer.
 */
@Composable
fun ClipsLoading(modifier: Modifier) {
    Box(modifier = modifier.background(Color(0xFF202020))) {
        Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).fillMaxWidth()) {
            Box(Modifier.fillMaxWidth(0.6f).height(16.dp).background(Color(0x33FFFFFF), RoundedCornerShape(4.dp)))
            Box(Modifier.padding(top = 12.dp).fillMaxWidth().height(44.dp).background(Color(0x33FFFFFF), RoundedCornerShape(8.dp)))
        }
    }
}
