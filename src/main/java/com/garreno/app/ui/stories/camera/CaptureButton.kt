package com.garreno.app.ui.stories.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garreno.app.databinding.ViewCaptureButtonBinding

/**
 * The stories camera's shutter. A tap takes a picture; recording starts from a long press
 * (isRecording tells which) and the listener hears each change. zoomRatio is the largest zoom of
 * the bound camera.
 */
class CaptureButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class ActionState { TAKE_PICTURE, START_RECORDING, STOP_RECORDING }

    var binding: ViewCaptureButtonBinding? = ViewCaptureButtonBinding.inflate(LayoutInflater.from(context), this)

    var isRecording = false

    var zoomRatio = 1f

    var onActionStateChanged: ((ActionState) -> Unit)? = null

    init {
        isClickable = true
        setOnClickListener {
            if (isRecording) {
                isRecording = false
                onActionStateChanged?.invoke(ActionState.STOP_RECORDING)
            } else {
                onActionStateChanged?.invoke(ActionState.TAKE_PICTURE)
            }
        }
    }
}
