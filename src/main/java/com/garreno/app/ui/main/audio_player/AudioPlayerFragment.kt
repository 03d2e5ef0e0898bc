/*
 * Plays one lesson's audio and shows its progress, speed and playback controls. Arguments supply
 * the lesson and any download record. The view is built by hand into a binding of required
 * children, and a session controller connects while the fragment is started. Once the view exists,
 * the fragment follows the service's player states and the lesson's download records. Each
 * download update either resumes the queue item the controller already holds or loads a new one,
 * preferring a downloaded file over the lesson's file. The first progress update after loading
 * seeks to the saved position.
 */
package com.garreno.app.ui.main.audio_player

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSourceBitmapLoader
import caching.CachingLoader
import app.codec.CodecAdapterFactory
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService2
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.FileMediaItem
import com.garreno.persistence.model.Lesson
import com.google.android.material.slider.Slider
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import formatting.TimeFormatter
import images.loadImage
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import app.task.MediaInterface
import media.ClipSettings
import media.DrmSettings
import media.DrmSettingsBuilder
import media.QueueItem
import media.RequestInfo
import media.SourceConfiguration
import media.TrackMetadata
import mediautil.AndroidUtil
import mediautil.StateChecks
import org.koin.android.ext.android.get
import playerui.ClickListener
import playerui.PlayerStateCollector
import playerui.SliderChangeListener
import playerui.SliderTouchListener
import seekbar.SeekBarListener
import session.ConnectionRunnable
import pdf.ui.ConnectionSink
import session.ControllerFuture
import session.ServiceToken
import session.SliderLabelFormatter
import app.ui.dispatch.ActionRunnable
import viewlookup.ViewLookup
import app.ui.binding.AudioPlayerBinding
import java.util.Collections

class AudioPlayerFragment : Fragment() {

    /**
     * Read from the arguments in onCreate; its fields feed fileMediaItem, the image URL and the
     * download query.
     */
    var lesson: Lesson? = null
    /**
     * Starts from the arguments and is replaced with the first record on each download update.
     */
    var downloadItem: DownloadItem? = null
    /**
     * Becomes true after the first non-resume call to updateProgress, so the saved position is
     * applied at most once per fragment instance.
     */
    var hasCheckedResume = false
    /**
     * Exists only between onCreateView and onDestroyView, so every use goes through a null-safe
     * call.
     */
    var binding: AudioPlayerBinding? = null
    var started = false
    /**
     * Set in onAttach only when the parent fragment implements MediaInterface, and cleared in
     * onDetach.
     */
    var mediaInterface: MediaInterface? = null
    /**
     * Shown as the speed label and updated from the controller's playback parameters in
     * updateProgress.
     */
    var playbackSpeed = 1f

    // --- Controller ---
    var controllerFuture: ControllerFuture? = null
    /**
     * Read for the current queue item, prepared state, duration, seeking and speed, and cleared in
     * onDetach together with the future.
     */
    var controller: ConnectionSink? = null

    /**
     * Resolved through Koin on first access and then shared by the play button, the state
     * collector and the loading code.
     */
    val mediaService: Lazy<MediaService2> = lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MediaService2>()
    }
    /**
     * Built once, on first access, so later changes to lesson or downloadItem do not reach it. A
     * non-empty download path wins over the lesson's file. A saved last_time_seconds of 90 becomes
     * 90000 ms.
     */
    val fileMediaItemLazy = lazy {
        val localUriOrUrl = if (!downloadItem?.download_path.isNullOrEmpty()) {
            downloadItem?.download_path
        } else {
            lesson?.file
        }

        FileMediaItem(
            id = lesson?.id,
            title = lesson.let { if (it != null) it.name else "" },
            subtitle = lesson.let { if (it != null) it.product?.name else "" },
            image = lesson.let { if (it != null) it.thumb else "" },
            type = if (lesson == null) 1 else 0,
            uri = localUriOrUrl.toString(),
            lastTimeInMilliseconds = lesson.let {
                if (it != null) it.last_time_seconds?.let { seconds -> seconds * 1000L } else 0L
            },
            percentSeen = lesson.let { if (it != null) it.percent_seen else 0 },
        )
    }

    /**
     * Every read forces fileMediaItemLazy.
     */
    val fileMediaItem: FileMediaItem
        get() = fileMediaItemLazy.value

    // --- Lifecycle ---
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this check, any other parent would leave mediaInterface null.
        if (parentFragment is MediaInterface) {
            mediaInterface = parentFragment as MediaInterface
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The bundle keys are the fully qualified class names of Lesson and DownloadItem.
            val lessonKey = Lesson::class.java.name
            val downloadItemKey = DownloadItem::class.java.name
            // From API 33 the typed getParcelable is used. Older versions cast with as?, so a
            // value of the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lesson = it.getParcelable(
                    lessonKey,
                    Lesson::class.java
                )
                downloadItem = it.getParcelable(downloadItemKey, DownloadItem::class.java)
            } else {
                lesson = it.getParcelable<Parcelable>(lessonKey) as? Lesson
                downloadItem = it.getParcelable<Parcelable>(downloadItemKey) as? DownloadItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container, as onCreateView requires.
        val view = inflater.inflate(2131558434, container, false)
        // Every required child view is looked up before the binding is built
        var missingId = 2131362008
        // Before each lookup, missingId is set to the ID about to be checked. If that lookup
        // returns null, the run block exits early and the throw below names that exact ID. If the
        // seek bar is missing, for example, the message names the seek bar's ID.
        run {
            val audioImageView = ViewLookup.findChild(2131362008, view) as ImageView? ?: return@run
            missingId = 2131362010
            // This child and two others are only checked for presence; the binding does not keep
            // them.
            ViewLookup.findChild(2131362010, view) as ImageView? ?: return@run
            missingId = 2131362043
            val iconButton = ViewLookup.findChild(2131362043, view) as ImageView? ?: return@run
            missingId = 2131362425
            ViewLookup.findChild(2131362425, view) as Guideline? ?: return@run
            missingId = 2131362556
            val progressBarHorizontal = ViewLookup.findChild(2131362556, view) as ProgressBar? ?: return@run
            missingId = 2131362842
            val controlsLayout = ViewLookup.findChild(2131362842, view) as ConstraintLayout? ?: return@run
            missingId = 2131363568
            val infoText = ViewLookup.findChild(2131363568, view) as AppCompatTextView? ?: return@run
            missingId = 2131363569
            ViewLookup.findChild(2131363569, view) as ProgressBar? ?: return@run
            missingId = 2131363570
            val seekBar = ViewLookup.findChild(2131363570, view) as AppCompatSeekBar? ?: return@run
            missingId = 2131363571
            val slider = ViewLookup.findChild(2131363571, view) as Slider? ?: return@run
            missingId = 2131363572
            val rewindButton = ViewLookup.findChild(2131363572, view) as AppCompatImageView? ?: return@run
            missingId = 2131363573
            val fastForwardButton = ViewLookup.findChild(2131363573, view) as AppCompatImageView? ?: return@run
            missingId = 2131363574
            val playButton = ViewLookup.findChild(2131363574, view) as AppCompatImageView? ?: return@run
            missingId = 2131363575
            val timeText = ViewLookup.findChild(2131363575, view) as AppCompatTextView? ?: return@run
            missingId = 2131363579
            val speedMore = ViewLookup.findChild(2131363579, view) as LinearLayoutCompat? ?: return@run
            missingId = 2131363580
            val speedLess = ViewLookup.findChild(2131363580, view) as TextView? ?: return@run
            // The inflated root must be a ConstraintLayout, because the binding takes it as its
            // root.
            val root = view as ConstraintLayout
            binding = AudioPlayerBinding(
                root,
                audioImageView,
                iconButton,
                progressBarHorizontal,
                controlsLayout,
                infoText,
                seekBar,
                slider,
                rewindButton,
                fastForwardButton,
                playButton,
                timeText,
                speedMore,
                speedLess
            )
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // fails.
            return root
        }
        // Fails fast with the resource name of the first missing child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Dropped so no view references outlive the view; any later binding access becomes a
        // no-op.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mediaInterface = null

        // Releasing the future ends the controller connection. Nulling both lets the next onStart
        // build a new one.
        controllerFuture?.also { future ->
            ConnectionSink.release(future)
            controller = null
        }
        controllerFuture = null
    }

    // --- Controller setup ---
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, but a new connection is built only when
        // none exists; the future is kept until onDetach.
        if (controllerFuture == null) {
            val context = requireContext()
            val sessionToken = ServiceToken(
                requireContext(),
                ComponentName(requireContext(), MediaService::class.java)
            )
            val connectionHints = Bundle.EMPTY
            val listener = CodecAdapterFactory(3)
            val looper = AndroidUtil.currentLooper()
            val future = ControllerFuture(looper)
            // A caching bitmap loader is created only for a legacy session token; otherwise the
            // sink gets null.
            val loader = if (sessionToken.info.isLegacy()) CachingLoader(DataSourceBitmapLoader(context), 9) else null
            val sink = ConnectionSink(context, sessionToken, connectionHints, listener, looper, future, loader)
            // The connection is started on the controller's looper
            AndroidUtil.postOrRun(Handler(looper), ConnectionRunnable(future, sink, 0))
            controllerFuture = future
            // The direct executor runs the completion action on whichever thread completes the
            // future.
            future.addListener(
                ActionRunnable(this, 11),
                MoreExecutors.directExecutor()
            )
        }
    }

    // --- ViewCreated ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Each ClickListener gets this fragment and a distinct integer, so one listener class
            // serves several buttons.
            slider.addOnChangeListener(SliderChangeListener())
            speedMore.setOnClickListener(ClickListener(this@AudioPlayerFragment, 0))
            iconButton.setOnClickListener(ClickListener(this@AudioPlayerFragment, 1))

            // Rewind en forward knoppen
            fastForwardButton.setOnClickListener(ClickListener(this@AudioPlayerFragment, 2))
            rewindButton.setOnClickListener(ClickListener(this@AudioPlayerFragment, 3))

            slider.addOnSliderTouchListener(SliderTouchListener(this@AudioPlayerFragment))
            // The slider's label text comes from this formatter.
            slider.setLabelFormatter(SliderLabelFormatter(16))
            seekBar.setOnSeekBarChangeListener(SeekBarListener(this@AudioPlayerFragment, 1))

            // handlePlayAction is a suspending service call, so it runs in a coroutine on the
            // fragment's lifecycleScope.
            playButton.setOnClickListener {
                lifecycleScope.launch {
                    mediaService.value.handlePlayAction()
                }
            }

            // afbeelding
            audioImageView.loadImage(
                lesson?.thumb.toString(),
                ImageView.ScaleType.CENTER_CROP,
                com.garreno.app.R.drawable.placeholder_image
            )
        }

        // listen to service state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycleScope and runs until the fragment's view is
            // destroyed.
            mediaService.value.playerStates.collect(
                PlayerStateCollector(this@AudioPlayerFragment, 0)
            )
        }

        // Observation uses viewLifecycleOwner, so updates stop when the view is destroyed even
        // though the coroutine runs on the fragment's scope. With no lesson, the query uses id 0.
        lifecycleScope.launch {
            DownloadStore.getDownloadLiveData(
                lesson?.id ?: 0,
                requireContext()
            ).observe(viewLifecycleOwner) {
                // Only the first record counts; an empty or null list clears downloadItem, so
                // playback falls back to the lesson's file.
                downloadItem = it?.getOrNull(0)
                (if (!downloadItem?.download_path.isNullOrEmpty()) downloadItem?.download_path else lesson?.file)?.let { localUri ->

                    val isPlayingDownloadedFile =
                        localUri == controller?.currentQueueItem()?.localConfiguration?.uri.toString()
                    // The chosen path is compared, as a string, with the URI of the queue item the
                    // controller currently holds.
                    if (isPlayingDownloadedFile) {
                        // The item is already loaded: resume it instead of loading it again
                        if (controller?.isPrepared == true) {
                            // The controller's duration is passed with resume = true, so the
                            // saved-position seek is skipped for an item already in play.
                            updateProgress(
                                controller?.duration ?: 0L,
                                resume = true
                            )
                            updateControlsVisibility(true)

                            binding?.playButton?.setImageResource(com.garreno.app.R.drawable.ic_circle_close)
                            // The play icon switches and playback is told to start at once.
                            mediaService.value.setPlayWhenReady(true)
                        } else {
                            // The item is loaded but not prepared, so preparing it is enough; no
                            // new load is needed.
                            controller?.prepare()
                        }

                    } else {
                        // The clipping builder is left at its defaults, so the new item is not
                        // clipped.
                        val clipBuilder = MediaItem.ClippingConfiguration.Builder()
                        val drmBuilder = DrmSettingsBuilder()
                        // A null lesson id becomes the string "null" here.
                        val mediaId = fileMediaItem.id.toString()
                        val parsedUri = Uri.parse(localUri)
                        val metadataBuilder = androidx.media3.common.c_2()
                        metadataBuilder.l = Uri.parse(fileMediaItem.image)
                        metadataBuilder.a = fileMediaItem.title
                        metadataBuilder.b = fileMediaItem.subtitle
                        metadataBuilder.c = fileMediaItem.title
                        metadataBuilder.e = fileMediaItem.subtitle
                        val extras = Bundle()
                        // The item's type travels in the metadata extras; a null type is stored as
                        // -1.
                        extras.putInt("current_media_type", fileMediaItem.type ?: -1)
                        metadataBuilder.G = extras
                        val metadata = TrackMetadata(metadataBuilder)
                        // The checked condition requires a uuid whenever the DRM builder has a
                        // URI. DrmSettings is built below only when a uuid is present.
                        StateChecks.check(drmBuilder.uri == null || drmBuilder.uuid != null)
                        // A null parsed URI gives the queue item no source configuration.
                        val source = if (parsedUri != null) {
                            SourceConfiguration(
                                parsedUri,
                                null,
                                if (drmBuilder.uuid != null) DrmSettings(drmBuilder) else null,
                                null,
                                Collections.emptyList(),
                                null,
                                ImmutableList.of(),
                                null,
                                -9223372036854775807L
                            )
                        } else {
                            null
                        }
                        // Loading goes through the service rather than the controller, and
                        // replaces what the "already loaded" branch would otherwise resume.
                        mediaService.value.load(
                            QueueItem(
                                mediaId,
                                ClipSettings(clipBuilder),
                                source,
                                MediaItem.LiveConfiguration(
                                    -9223372036854775807L,
                                    -9223372036854775807L,
                                    -9223372036854775807L,
                                    -3.4028235E38f,
                                    -3.4028235E38f
                                ),
                                metadata,
                                RequestInfo.DEFAULT
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Sets the seek bar's and slider's ranges and the total time from durationMs, refreshes the
     * speed label and applies the saved position once. It then takes the controller's current
     * speed if it is available.
     */
    fun updateProgress(durationMs: Long, resume: Boolean) {
        binding?.controlsLayout?.let {
            if (it.visibility != View.VISIBLE) binding?.progressBarHorizontal?.visibility = View.VISIBLE
        }
        // A 600000 ms track gives the seek bar a max of 600000 and the slider a valueTo of
        // 600000.0.
        binding?.seekBar?.max = durationMs.toInt()
        binding?.slider?.valueTo = durationMs.toFloat()
        binding?.timeText?.text = TimeFormatter.format(durationMs)
        updateSpeedLabel()
        // The check runs only on the first call that is not a resume; later calls and resume calls
        // skip the seek.
        if (hasCheckedResume.not() && resume.not()) {
            hasCheckedResume = true

            // Resume from the saved position unless it lies within the last 15 seconds
            fileMediaItem.lastTimeInMilliseconds?.let { lastTime ->
                val remaining = durationMs - lastTime
                // With a duration of 600000 ms, a saved 300000 ms seeks to 300000, while a saved
                // 590000 ms leaves 10000 ms and does not seek. A saved value of 0 never seeks.
                if (lastTime > 0 && remaining > 15 * 1000) {
                    controller?.seekTo(media = 0, pos = lastTime)
                }
            }
        }
        // This runs after updateSpeedLabel, so the label first shows the stored speed and is then
        // replaced by the controller's speed.
        controller?.playbackParameters?.let { options ->
            binding?.speedLess?.text = "${options.speed}x"
            binding?.speedMore?.visibility = View.VISIBLE
            playbackSpeed = options.speed
        }

    }

    /**
     * Formats the speed with an "x" suffix: a speed of 1.5 shows as "1.5x".
     */
    fun updateSpeedLabel() {
        binding?.speedLess?.text = "${playbackSpeed}x"
        binding?.speedMore?.visibility = View.VISIBLE
    }

    /**
     * The progress bar and the controls are always in opposite states. For show = true the
     * controls are visible and the bar is gone; for show = false it is the reverse.
     */
    fun updateControlsVisibility(show: Boolean) {
        binding?.progressBarHorizontal?.visibility = if (!show) View.VISIBLE else View.GONE
        binding?.controlsLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }


}
