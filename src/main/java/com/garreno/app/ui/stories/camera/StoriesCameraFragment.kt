package com.garreno.app.ui.stories.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.callbacks2.DispatchRunnable
import app.camera.capture.StillCaptureUseCase
import app.work.DelegatingRunnable
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentStoriesCameraBinding
import java.io.File

/**
 * Takes the picture or video of a story. The camera provider, the use cases and the bound camera
 * are set up when the provider is ready; the picture taken goes to the story preview.
 */
class StoriesCameraFragment : BaseFragment() {

    var cameraProvider: Q.e_2? = null
    var cameraSelector: C.n_2? = null
    var preview: androidx.camera.core.c_2? = null
    var captureUseCase: StillCaptureUseCase? = null
    var videoCapture: androidx.camera.video.j_2? = null
    var camera: Q.e_2.BoundCamera? = null
    var recording: AutoCloseable? = null

    /** Whether photo and video capture are bound together with the preview (else the preview alone). */
    val bindAllUseCases = MutableLiveData(true)

    /** The screen's binding while its view exists. */
    val binding get() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStoriesCameraBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the camera provider is ready the use cases are bound (kind 27), then the loading
        // view is hidden (kind 14).
        val providerFuture = Q.e_2.getInstance(requireContext())
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        providerFuture.addListener(DispatchRunnable(27, this, providerFuture), mainExecutor)
        providerFuture.addListener(DelegatingRunnable(this, 14), mainExecutor)
        // A tap on the capture button takes the picture; a long press records a video until the next tap.
        (binding as FragmentStoriesCameraBinding).captureButton.onActionStateChanged = {
            when (it) {
                CaptureButton.ActionState.TAKE_PICTURE -> takePicture()
                CaptureButton.ActionState.START_RECORDING -> startRecording()
                CaptureButton.ActionState.STOP_RECORDING -> recording?.close()
            }
        }
    }

    /** Records a video into a file of the app's cache; once it is stopped and saved the story preview opens with it. */
    fun startRecording() {
        val file = File(requireContext().cacheDir, "story_${System.currentTimeMillis()}.mp4")
        recording = videoCapture?.record(file, ContextCompat.getMainExecutor(requireContext()), { onMediaPicked(it, true) }) {
            context?.let { Toast.makeText(it, R.string.generic_error, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Takes the picture into a file of the app's cache; once it is saved the story preview opens with it. */
    fun takePicture() {
        val file = File(requireContext().cacheDir, "story_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        captureUseCase?.takePicture(options, ContextCompat.getMainExecutor(requireContext()), object : StoryCaptureCallback() {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) = onMediaPicked(output.savedUri ?: Uri.fromFile(file), false)

            override fun onError(exception: ImageCaptureException) {
                context?.let { Toast.makeText(it, R.string.generic_error, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /** Opens the story preview with the photo or video taken (and the community tag the camera was opened with). */
    fun onMediaPicked(uri: Uri, isVideo: Boolean) {
        findNavController().navigate(
            R.id.storiesPreviewFragment,
            bundleOf("media_uri" to uri.toString(), "is_video" to isVideo, "tag_id" to arguments?.get("tag_id")),
        )
    }
}
