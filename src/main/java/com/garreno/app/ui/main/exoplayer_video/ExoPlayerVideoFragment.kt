/*
 * Hosts a video player that connects asynchronously to a media session service and shows it in a
 * PlayerView with optional custom controls. Arguments read in onCreate (URI, user, lesson or post,
 * watermark flag) feed a lazily built FileMediaItem. loadMediaItem turns that into a MediaItem and
 * hands it to the injected MediaService2 when the lesson's download list emits. onStart connects
 * or reattaches the controller, wires the controls and starts collectors; onStop saves progress
 * and undoes that; onDetach releases the controller future; onDestroyView drops the bindings.
 * Quality options come from the injected TrackSelector and are applied by pinning its video size
 * constraints.
 */
package com.garreno.app.ui.main.exoplayer_video

import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Format
import androidx.media3.common.MediaItem.LiveConfiguration
import androidx.media3.common.MediaItem.RequestMetadata
import androidx.media3.common.c_2
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import app.codec.CodecAdapterFactory
import com.garreno.app.R
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService2
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.FileMediaItem
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.User
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import common.CachingBitmapLoader
import app.media.SearchBarBinding
import config.Timing
import controls.ControlsBinding
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lessondetail.ExoPlayerVideoInterface
import app.task.MediaInterface
import media.ClippingConfiguration
import media.DrmConfiguration
import media.DrmConfigurationBuilder
import media.LocalConfiguration
import media.MediaItem
import media.MediaMetadata
import org.koin.android.ext.android.inject
import player.PlayerViewListener
import pdf.ui.ConnectionSink
import session.ControllerRunnable
import session.MediaControllerFuture
import session.SessionToken
import trackselection.TrackSelectionParameters
import trackselection.TrackSelectionParametersBuilder
import trackselection.TrackSelector
import util.AndroidUtil
import util.Assertions
import views.ViewLookup

class ExoPlayerVideoFragment : Fragment() {

    /**
     * Root binding whose info slot holds a nested SearchBarBinding for the user info row. It is
     * set in onCreateView and nulled in onDestroyView, so every use goes through safe calls.
     */
    var binding: SearchBarBinding? = null
    /**
     * Stays null when the layout has no controls view, and then all button wiring and button
     * visibility updates are skipped.
     */
    private var controlsBinding: ControlsBinding? = null

    /**
     * Non-null from the first initializePlayer until onDetach; its presence is what stops a
     * restart from opening a second connection.
     */
    private var controllerFuture: MediaControllerFuture? = null
    /**
     * Filled only when the future completes, so it is still null for a while after the first
     * onStart and every handler must tolerate that.
     */
    private var mediaController: ConnectionSink? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val mediaService: MediaService2 by inject()

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach; while null, calls through it do nothing.
     */
    private var mediaInterface: MediaInterface? = null
    private var exoPlayerInterface: ExoPlayerVideoInterface? = null

    private var mediaUri: Uri? = null
    var user: User? = null
    private var watermarkEnabled: Boolean = false
    /**
     * attachPlayerToView treats null as true. The previous button sets false and the next button
     * sets true before asking the parent to switch items.
     */
    private var playWhenReady: Boolean? = true
    private var startPosition: Long = 0
    private var paused: Boolean = false
    private var lesson: Lesson? = null
    private var post: Post? = null
    var autoPlay: Boolean = false
    private var playbackSpeed: Float = 1.0f // 1.0x = normal speed, 0.5x = half speed, 2.0x = double speed

    /**
     * Created by updateQualityVisibility and dropped in onStop, so each start installs a fresh
     * listener on the PlayerView.
     */
    private var playerListener: PlayerViewListener? = null
    /**
     * Jobs launched in onStart; onStop cancels and clears them so a restart does not stack
     * duplicate collectors.
     */
    private val startedJobs = ArrayList<Job>()
    /**
     * Kept only so onStop can remove the observer that onStart attached.
     */
    private var downloadsLiveData: LiveData<*>? = null

    /**
     * Walks every renderer in the current mapped track info and collects formats from video
     * renderers whose tracks pass the support check. Returns an empty list before track info
     * exists. Results are sorted by height, highest first, then by bitrate: 720p at 2 Mbps, 1080p
     * at 5 Mbps and 720p at 3 Mbps become 1080p, 720p at 3 Mbps, 720p at 2 Mbps.
     */
    fun getAvailableVideoFormats(): ArrayList<Format> {
        val mappedTrackInfo = _player.currentMappedTrackInfo ?: return ArrayList()
        val formats = ArrayList<Format>()

        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            val rendererType = mappedTrackInfo.getRendererType(i)
            // 2 = video renderer
            if (trackGroups.length > 0 && rendererType == 2) {
                for (j in 0 until trackGroups.length) {
                    val trackGroup = trackGroups.get(j)
                    for (k in 0 until trackGroup.length) {
                        // Keep only the tracks the renderer reports as fully supported
                        if ((mappedTrackInfo.getTrackSupport(i, j, k) and 7) == 4) {
                            formats.add(trackGroup.getFormat(k))
                        }
                    }
                }
            }
        }


        if (formats.size > 1) {
            // A height or bitrate of -1 is compared as 0, so formats with unknown values sort
            // last.
            formats.sortWith { f1, f2 ->

                val height1 = if (f1.height != -1) f1.height else 0
                val height2 = if (f2.height != -1) f2.height else 0
                if (height1 != height2) {
                    height2.compareTo(height1)
                } else {
                    val bitrate1 = if (f1.bitrate != -1) f1.bitrate else 0
                    val bitrate2 = if (f2.bitrate != -1) f2.bitrate else 0
                    bitrate2.compareTo(bitrate1)
                }
            }
        }
        return formats
    }

    /**
     * Tri-state: null before the first download emission, then whether the first download item had
     * status 1 at the last load.
     */
    private var downloadCompleted: Boolean? = null
    /**
     * First item of the latest downloads list, or null when that list is empty.
     */
    private var downloadItem: DownloadItem? = null

    /**
     * Injected track selector, read for track info and parameters; quality changes go through it
     * rather than through mediaController.
     */
    private val _player: TrackSelector by inject()


    // Helper to get the simplified model for UI
    val fileMediaItem by lazy {
        // Lesson fields win whenever lesson is non-null, otherwise post fields; type is 0 for a
        // lesson and 1 for a post. file prefers a non-empty download path over the URI string.
        // seek turns last_time_seconds into milliseconds, so 42 becomes 42000. Being lazy, it is
        // built once on first read, and later changes to downloadItem, lesson or post are not
        // reflected.
        FileMediaItem(
            id = if (lesson != null) lesson?.id else post?.id,
            title = if (lesson != null) lesson?.name else post?.desc,
            subtitle = if (lesson != null) lesson?.product?.name else post?.appuser?.name,
            image = if (lesson != null) lesson?.thumb else post?.thumb,
            type = if (lesson != null) 0 else 1,
            file = downloadItem?.download_path?.takeIf { it.isNotEmpty() } ?: mediaUri.toString(),
            seek = if (lesson != null) lesson?.last_time_seconds?.let { it * 1000L } else 0L,
            percent_seen = if (lesson != null) lesson?.percent_seen else 0
        )
    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast is guarded by a type check; a parent implementing neither interface leaves
        // both fields null.
        if (parentFragment is MediaInterface) mediaInterface = parentFragment as MediaInterface
        if (parentFragment is ExoPlayerVideoInterface) exoPlayerInterface = parentFragment as ExoPlayerVideoInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parcelables are keyed by their class name. API 33 and later use the typed getParcelable;
        // older versions use the untyped call with a safe cast, so a value of the wrong type
        // becomes null. Without an arguments bundle every field keeps its default.
        arguments?.let {
            mediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(Uri::class.java.name, Uri::class.java)
            else it.getParcelable<Parcelable>(Uri::class.java.name) as? Uri

            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(User::class.java.name, User::class.java)
            else it.getParcelable<Parcelable>(User::class.java.name) as? User

            watermarkEnabled = it.getBoolean(PARAM_WATERMARK_ENABLED, false)
            startPosition = it.getLong(PARAM_POSITION, 0)

            lesson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(Lesson::class.java.name, Lesson::class.java)
            else it.getParcelable<Parcelable>(Lesson::class.java.name) as? Lesson

            post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(Post::class.java.name, Post::class.java)
            else it.getParcelable<Parcelable>(Post::class.java.name) as? Post
        }
    }

    /**
     * Inflates the layout and resolves each required child by ID, throwing a NullPointerException
     * that names the missing resource. The controls block is optional and is read only when
     * R.id.controls exists in the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val view = inflater.inflate(2131558506, container, false)
        val frame = ViewLookup.findChildViewById(2131362565, view) as FrameLayout?
            ?: throw missingView(view, 2131362565)
        val playerView = ViewLookup.findChildViewById(2131362844, view) as PlayerView?
            ?: throw missingView(view, 2131362844)
        val infoView = ViewLookup.findChildViewById(2131363765, view) as View?
            ?: throw missingView(view, 2131363765)
        val titleText = ViewLookup.findChildViewById(2131362537, infoView) as TextView?
            ?: throw missingView(infoView, 2131362537)
        val nameText = ViewLookup.findChildViewById(2131362538, infoView) as TextView?
            ?: throw missingView(infoView, 2131362538)
        val documentText = ViewLookup.findChildViewById(2131362539, infoView) as TextView?
            ?: throw missingView(infoView, 2131362539)
        // The three TextViews are stored in the frame, playerView and info slots, which
        // bindUserInfo and onConfigurationChanged cast back to TextView.
        val info = SearchBarBinding(infoView as LinearLayoutCompat, titleText, nameText, documentText, 18)
        binding = SearchBarBinding(view as ConstraintLayout, frame, playerView, info, 16)

        val controlsView = view.findViewById<FrameLayout>(R.id.controls)
        if (controlsView != null) {
            val playPauseButton = ViewLookup.findChildViewById(2131362043, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362043)
            val lessonButton = ViewLookup.findChildViewById(2131362066, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362066)
            // This and the other unassigned lookups only check that the view exists; their results
            // are discarded.
            ViewLookup.findChildViewById(2131362085, controlsView) as ConstraintLayout?
                ?: throw missingView(controlsView, 2131362085)
            ViewLookup.findChildViewById(2131362088, controlsView) as ConstraintLayout?
                ?: throw missingView(controlsView, 2131362088)
            ViewLookup.findChildViewById(2131362317, controlsView) as TextView?
                ?: throw missingView(controlsView, 2131362317)
            ViewLookup.findChildViewById(2131362336, controlsView) as TextView?
                ?: throw missingView(controlsView, 2131362336)
            ViewLookup.findChildViewById(2131362338, controlsView) as DefaultTimeBar?
                ?: throw missingView(controlsView, 2131362338)
            ViewLookup.findChildViewById(2131362402, controlsView) as FrameLayout?
                ?: throw missingView(controlsView, 2131362402)
            val rewindButton = ViewLookup.findChildViewById(2131362404, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362404)
            ViewLookup.findChildViewById(2131362423, controlsView) as Guideline?
                ?: throw missingView(controlsView, 2131362423)
            val forwardButton = ViewLookup.findChildViewById(2131362429, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362429)
            val pipButton = ViewLookup.findChildViewById(2131362839, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362839)
            val ratingButton = ViewLookup.findChildViewById(2131362841, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131362841)
            val nextButton = ViewLookup.findChildViewById(2131363527, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131363527)
            val previousButton = ViewLookup.findChildViewById(2131363528, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131363528)
            ViewLookup.findChildViewById(2131363540, controlsView) as TextView?
                ?: throw missingView(controlsView, 2131363540)
            val fullscreenButton = ViewLookup.findChildViewById(2131363579, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131363579)
            val qualityText = ViewLookup.findChildViewById(2131363718, controlsView) as TextView?
                ?: throw missingView(controlsView, 2131363718)
            val speedText = ViewLookup.findChildViewById(2131363719, controlsView) as TextView?
                ?: throw missingView(controlsView, 2131363719)
            val qualityButton = ViewLookup.findChildViewById(2131363746, controlsView) as ImageView?
                ?: throw missingView(controlsView, 2131363746)
            controlsBinding = ControlsBinding(
                playPauseButton, lessonButton, rewindButton, forwardButton, pipButton, ratingButton,
                nextButton, previousButton, fullscreenButton, qualityText, speedText, qualityButton
            )
        } else {
            controlsBinding = null
        }
        return binding?.root as ConstraintLayout?
    }


    /**
     * These coroutines use the fragment's lifecycleScope and are cancelled in onStop; the download
     * observer is removed there too, and both are set up again on the next start.
     */
    override fun onStart() {
        super.onStart()
        // On the first start the controller arrives later through the future; on later starts this
        // reattaches the existing controller right away.
        initializePlayer()
        updateQualityVisibility()
        bindUserInfo()


        // Every handler uses mediaController or the interfaces through safe calls, so clicks
        // before the connection completes do nothing.
        controlsBinding?.apply {
            rewindButton?.setOnClickListener {
                mediaController?.seekBack()
            }
            forwardButton?.setOnClickListener {
                mediaController?.seekForward()
            }
            playPauseButton?.setOnClickListener {
                mediaController?.let { if (it.isPlaying) it.pause() else it.play() }
            }
            fullscreenButton?.setOnClickListener {
                exoPlayerInterface?.onFullscreenClick()
            }
            qualityButton?.setOnClickListener { exoPlayerInterface?.onQualityClick(getAvailableVideoFormats()) }
            lessonButton?.setOnClickListener { mediaInterface?.showLessons() }
            // Assumes the host activity is MainActivity, as does the visibility check below.
            pipButton?.setOnClickListener { (activity as MainActivity).enterPictureInPicture(binding?.playerView as View, false, false) }
            // Pending main-handler messages are cleared only while paused; playWhenReady is set
            // before prev so a later attach uses the new value.
            previousButton?.setOnClickListener {
                if (paused) {
                    mainHandler.removeCallbacksAndMessages(null)
                }
                playWhenReady = false
                mediaInterface?.prev()
            }
            nextButton?.setOnClickListener {
                if (paused) {
                    mainHandler.removeCallbacksAndMessages(null)
                }
                playWhenReady = true
                mediaInterface?.next()
            }
            ratingButton?.setOnClickListener {
                lifecycleScope.launch {
                    mediaService.submitRating()
                }
            }
        }
        // Each player state or media item emission rechecks the quality button, because the
        // available tracks may have changed.
        startedJobs += lifecycleScope.launch {
            mediaService.playerState.collect {
                updateQualityVisibility()
            }
        }

        startedJobs += lifecycleScope.launch {
            mediaService.mediaItemState.collect {
                updateQualityVisibility()
            }
        }

        startedJobs += lifecycleScope.launch {
            // A missing lesson queries lesson ID 0. The LiveData is observed with
            // viewLifecycleOwner and kept so onStop can remove the observer.
            DownloadStore.getDownloadsByLesson(
                lesson_id = lesson?.id ?: 0,
                context = requireContext()
            ).also { downloadsLiveData = it }.observe(viewLifecycleOwner) { downloadItems ->
                downloadItem = downloadItems.firstOrNull()

                // Check if item is actually downloaded/completed
                val isCompleted = downloadItem?.download_status == 1


                // Loads on the first emission, and afterwards only while the first item is not
                // completed.
                // Repeated emissions while incomplete call loadMediaItem again, and its same-URI
                // check keeps that from replacing the current item.
                if (downloadCompleted == null || (!isCompleted && downloadCompleted == false)) {
                    loadMediaItem()

                    // Trace: a first emission with status 0 loads and stores false; a later
                    // status-0 emission loads again. Once true, nothing loads again. The flag is
                    // not reset in onStop, so after a restart the first emission is not treated as
                    // first.
                    downloadCompleted = downloadItems.firstOrNull()?.download_status == 1

                }

            }
        }


        // Visibility is set after wiring. The lesson button needs both a LessonDetailFragment
        // parent and a user.
        controlsBinding?.pipButton?.visibility = if ((requireActivity() as MainActivity).isPictureInPictureSupported()) View.VISIBLE else View.GONE
        controlsBinding?.lessonButton?.visibility = if (parentFragment is LessonDetailFragment && user != null) View.VISIBLE else View.GONE
    }

    /**
     * Returns early when mediaUri is null. If the controller already holds an item with the same
     * URI, playback is resumed; otherwise a new MediaItem is built and sent to the service. The
     * item's URI is mediaUri even when fileMediaItem.file holds a download path.
     */
    private fun loadMediaItem() {
        val uri = mediaUri ?: return

        // Null when the controller is not connected yet; since uri is non-null, the comparison is
        // then false and a new item is sent.
        val currentMediaId = mediaController?.getCurrentMediaItem()?.localConfiguration?.uri

        // CHECK: Are we trying to load the same item that is already in the service?
        val isSameItem = (uri == currentMediaId)

        if (isSameItem) {

            // When connected, the service is told to play; otherwise the controller is asked to
            // resume.
            if (mediaController?.isConnected() == true) {
                mediaService.setPlaying(true)

            } else {
                mediaController?.resume()
            }
        } else {
            // All builders start empty: no clipping, no DRM scheme, no stream keys, no subtitles
            // and empty request metadata.
            val clippingBuilder = androidx.media3.common.MediaItem.ClippingConfiguration.Builder()
            val drmBuilder = DrmConfigurationBuilder()
            val streamKeys = Collections.emptyList<Any>()
            val subtitles = ImmutableList.of<Any>()
            val requestMetadata = RequestMetadata.EMPTY
            val mediaId = fileMediaItem.id.toString()

            val metadataBuilder = c_2()
            val image = fileMediaItem.image
            if (!image.isNullOrEmpty()) {
                metadataBuilder.l = Uri.parse(fileMediaItem.image)
            }
            metadataBuilder.a = fileMediaItem.title
            metadataBuilder.b = fileMediaItem.subtitle
            metadataBuilder.c = fileMediaItem.title
            metadataBuilder.e = fileMediaItem.subtitle
            val extras = Bundle()
            // The type lets readers of the metadata tell a lesson (0) from a post (1), with -1
            // when the type is null.
            extras.putInt("current_media_type", fileMediaItem.type ?: -1)
            metadataBuilder.G = extras
            val metadata = MediaMetadata(metadataBuilder)

            // A licence URI is only valid together with a DRM scheme
            Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
            // A DRM configuration is built only when the builder has a scheme; with a fresh
            // builder it has none.
            val localConfiguration = LocalConfiguration(
                uri,
                null,
                if (drmBuilder.scheme != null) DrmConfiguration(drmBuilder) else null,
                null,
                streamKeys,
                null,
                subtitles,
                null,
                -9223372036854775807L
            )

            // The item goes to the service, not straight to the controller.
            mediaService.setMediaItem(
                MediaItem(
                    mediaId,
                    ClippingConfiguration(clippingBuilder),
                    localConfiguration,
                    LiveConfiguration(
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -3.4028235E38f,
                        -3.4028235E38f
                    ),
                    metadata,
                    requestMetadata
                )
            )
        }
    }

    /**
     * Hides the player controls and the user info row; bindUserInfo makes the row visible again on
     * the next start when its conditions hold.
     */
    fun hideOverlays() {
        (binding?.playerView as PlayerView?)?.hideController()
        ((binding?.info as SearchBarBinding?)?.root as LinearLayoutCompat?)?.visibility = View.GONE
    }

    /**
     * Builds at most one controller connection for each attach; later starts reuse it through
     * attachPlayerToView.
     */
    private fun initializePlayer() {
        // A. Checks if we have already created the request
        if (controllerFuture == null) {
            val context = requireContext()
            // B. Build the Token (The Route)
            val sessionToken = SessionToken(
                requireContext(),
                ComponentName(requireContext(), MediaService::class.java)
            )

            // C. Build the controller
            val connectionHints = Bundle.EMPTY
            val listener = CodecAdapterFactory(3)
            val applicationLooper = AndroidUtil.getCurrentOrMainLooper()
            val future = MediaControllerFuture(applicationLooper)
            // A caching bitmap loader is created only for legacy sessions; otherwise null is
            // passed.
            val bitmapLoader = if (sessionToken.impl.isLegacySession())
                CachingBitmapLoader(DataSourceBitmapLoader(context), 9)
            else null
            val controller = ConnectionSink(
                context, sessionToken, connectionHints, listener, applicationLooper, future, bitmapLoader
            )

            // D. Send the Request
            // This is async. It says "Make a call to the MediaService"
            AndroidUtil.postOrRun(Handler(applicationLooper), ControllerRunnable(future, controller, 0))
            // Stored before the request completes, so another onStart in the meantime does not
            // build a second connection.
            controllerFuture = future

            // E. Handle the Response
            future.addListener({
                // The direct executor runs this on the thread that completes the future.
                mediaController = controllerFuture?.get() as ConnectionSink?
                attachPlayerToView()
            }, MoreExecutors.directExecutor())
        }
        else {
            // Re-attach the existing controller
            attachPlayerToView()
        }
    }




    /**
     * Does nothing until a controller exists. It binds the PlayerView, applies playWhenReady,
     * refreshes the quality button and forwards the session ID to the service. Any exception is
     * swallowed, which can leave the steps only partly done.
     */
    private fun attachPlayerToView() {
        val controller = mediaController ?: return

        try {
            (binding?.playerView as PlayerView?)?.player = controller

            mediaController?.setPlayWhenReady(playWhenReady ?: true)
            updateQualityVisibility()
            mediaController?.getSessionId()?.let { sessionId ->
                mediaService.setSessionId(sessionId)
            }
            mainHandler.postDelayed({ }, Timing.DELAY_MS)
        } catch (_: Exception) { }
    }




    /**
     * Installs the controller visibility listener once per start. The quality button shows only
     * when there are two or more formats.
     */
    fun updateQualityVisibility() {
        // 1. Attach the listener if needed
        if (playerListener == null) {
            val listener = PlayerViewListener(this)
            playerListener = listener
            (binding?.playerView as PlayerView?)?.setControllerVisibilityListener(listener)
        }

        // 2. Hide/Show the button based on the number of available qualities
        controlsBinding?.qualityButton?.visibility = if (getAvailableVideoFormats().size > 1) View.VISIBLE else View.GONE
    }

    /**
     * The label uses Float's string form, so 1.5f shows "1.5x" and 1f shows "1.0x".
     */
    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        mediaController?.setPlaybackSpeed(speed)

        controlsBinding?.speedText?.text = "${playbackSpeed}x"
    }

    /**
     * Index -1 means automatic and clears the size limits. Any other index points into the sorted
     * list from getAvailableVideoFormats, the same list passed to onQualityClick. For a 1280x720
     * format, min and max are both pinned to 1280x720 and the label shows "720p". An out-of-range
     * index throws, the error is swallowed and nothing changes.
     */
    fun setVideoResolution(index: Int) {
        try {
            if (index == -1) {
                val parameters = _player.getParameters()
                val builder = TrackSelectionParametersBuilder(parameters)
                builder.clearVideoSizeConstraints()
                _player.setParameters(TrackSelectionParameters(builder))
                controlsBinding?.qualityText?.text = "Auto"
                return
            }

            val availableFormats = getAvailableVideoFormats()
            val height = availableFormats[index].height
            val width = availableFormats[index].width

            val currentParams = _player.getParameters()
            val parametersBuilder = TrackSelectionParametersBuilder(currentParams)

            // Force a specific range so ABR won't escape it
            parametersBuilder.maxVideoWidth = width
            parametersBuilder.maxVideoHeight = height
            parametersBuilder.minVideoWidth = width
            parametersBuilder.minVideoHeight = height

            // Build and apply
            _player.setParameters(TrackSelectionParameters(parametersBuilder))
            controlsBinding?.qualityText?.text = "${height}p"

        } catch (e: Exception) { }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Info row text is 10sp in landscape and 8sp otherwise.
        val size = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 10f else 8f
        val info = binding?.info as SearchBarBinding?
        (info?.frame as TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        (info?.playerView as TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        (info?.info as TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * The third line shows doc_number, or email when doc_number is null or empty. The row is
     * visible only when a user is present and the watermark flag is set.
     */
    private fun bindUserInfo() {
        val info = binding?.info as SearchBarBinding?
        (info?.frame as TextView?)?.text = getString(R.string.company)
        (info?.playerView as TextView?)?.text = user?.name
        (info?.info as TextView?)?.text = if (user?.doc_number.isNullOrEmpty()) user?.email else user?.doc_number
        (info?.root as LinearLayoutCompat?)?.visibility = if ((user != null) && watermarkEnabled) View.VISIBLE else View.GONE
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        (binding?.playerView as PlayerView?)?.useController = !isInPictureInPictureMode
    }

    override fun onStop() {
        super.onStop()
        // Percent is position over duration times 100, rounded: 45000 ms of 180000 ms gives 25,
        // with 45 seconds. A duration of 0 or less gives 0, and a missing controller gives 0 for
        // both values.
        mediaInterface?.saveProgress(
            mediaController?.getCurrentPosition()?.let { pos ->
                mediaController?.getDuration()?.let { dur ->
                    if (dur > 0) (pos.toFloat() / dur * 100).roundToInt() else 0
                }
            } ?: 0,
            mediaController?.getCurrentPosition()?.let { (it / 1000).toInt() } ?: 0,
            false
        )

        (binding?.playerView as PlayerView?)?.setControllerVisibilityListener(null as PlayerView.ControllerVisibilityListener?) // Removes listener
        playerListener = null

        // Clears pending messages, cancels the collectors and removes the download observer, so
        // the next onStart begins from a clean state.
        mainHandler.removeCallbacksAndMessages(null)
        startedJobs.forEach { it.cancel() }
        startedJobs.clear()
        downloadsLiveData?.removeObservers(viewLifecycleOwner)
        downloadsLiveData = null
    }

    override fun onDetach() {
        super.onDetach()
        // Stops playback before releasing the future. Nulling the future lets the next attach
        // build a fresh connection.
        mediaController?.stop()
        mediaInterface = null
        exoPlayerInterface = null

        controllerFuture?.let {
            ConnectionSink.releaseFuture(it)
            mediaController = null
        }

        controllerFuture = null

    }

    override fun onDestroyView() {
        (binding?.playerView as PlayerView?)?.hideController()
        (binding?.playerView as PlayerView?)?.player = null
        binding = null
        controlsBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys for the plain arguments; the Uri, User, Lesson and Post arguments are keyed
         * by their class names instead.
         */
        private const val PARAM_POSITION = "arg.position"
        private const val PARAM_WATERMARK_ENABLED = "arg.watermark"

    }
}
