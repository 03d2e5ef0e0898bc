package com.garreno.app.ui.stories.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.callbacks2.DispatchRunnable
import app.work.DelegatingRunnable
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
            // A tap presses the shutter in; kind 13 lets it out again.
            binding?.innerButton?.animate()?.scaleX(0.85f)?.scaleY(0.85f)?.setDuration(150L)?.withEndAction(DelegatingRunnable(this, 13))?.start()
            if (isRecording) {
                isRecording = false
                onActionStateChanged?.invoke(ActionState.STOP_RECORDING)
            } else {
                onActionStateChanged?.invoke(ActionState.TAKE_PICTURE)
            }
        }
        // A long press starts recording (kind 26 sets isRecording, then tells the listener).
        setOnLongClickListener { onActionStateChanged?.let { post(DispatchRunnable(26, this, it)) }; true }
    }
}
