package com.garreno.app.compose.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/** Keeps the screen on while this composable is part of the composition. */
@Composable
fun KeepScreenOn() {
    AndroidView(factory = {
        View(it).apply {
            // The flag holds only while this empty View stays attached.
            keepScreenOn = true
        }
    })
}
