package com.garreno.app.ui.lesson.lesson_detail

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Format
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.task.DispatchRunnable
import app.task.LessonDetailListener
import app.task.LessonDetailRunnable
import app.task.MediaInterface
import app.ui.nav.FragmentBackHandler
import com.garreno.app.R
import com.garreno.app.api.Resource
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentLessonDetailBinding
import com.garreno.app.ui.lesson.pdf_reader.saveSeenLesson
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import com.garreno.app.ui.main.exoplayer_video.ExoPlayerVideoFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LessonDetailItem
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.SeenRequest
import com.garreno.persistence.model.User
import com.garreno.persistence.model.ai.ActionType
import com.garreno.persistence.model.ai.AiAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import lessondetail.ExoPlayerVideoInterface
import navargs.RatingDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * A lesson: its player (video or audio, or the button that opens a PDF or quiz lesson), its card
 * with the actions, the favourite in the toolbar, and the progress the player reports.
 */
class LessonDetailFragment : BaseFragment(), LessonDetailListener, MediaInterface, ExoPlayerVideoInterface {

    val args: LessonDetailFragmentArgs by navArgs()

    /** The lesson shown: the one opened, then the server's version of it. */
    lateinit var lesson: Lesson

    /** The lesson with the user's own state (seen, rating), as the back handler reads it. */
    val lessonSeen: Lesson
        get() = lesson

    val viewModel: LessonDetailViewModel by koinViewModel()

    val lessonDetailViewModel: LessonDetailViewModel
        get() = viewModel

    val binding: FragmentLessonDetailBinding
        get() = viewBinding as FragmentLessonDetailBinding

    var adapter: LessonDetailAdapter? = null

    /** The lesson's offline copy, when it has one. */
    var downloadItem: DownloadItem? = null

    /** How many lessons the user keeps offline, which the download quota counts. */
    var downloadSource = 0

    val handler = Handler(Looper.getMainLooper())

    val uiHandler: Handler
        get() = handler

    /** The comment the user asked to delete, until they confirm. */
    val warnDeleteComment = MutableLiveData<PostComment?>()

    val userSubscriptionManager by lazy { UserSubscriptionManager(sessionManager()) }

    val appConfig by lazy { AppConfig(sessionManager()) }

    /** Whether the video fills the screen (back then leaves full screen first). */
    var childFragmentShown = false

    val navController: NavController
        get() = findNavController()

    fun binding(): FragmentLessonDetailBinding = binding

    fun viewModel(): LessonDetailViewModel = viewModel

    fun favoriteView(): FavoriteView = binding.favoriteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lesson = args.lesson
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentLessonDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, lesson.name.orEmpty()) { moveBack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 3))

        val loggedIn = sessionManager().isLoggedIn()
        favoriteView().visibility = if (loggedIn) View.VISIBLE else View.GONE
        favoriteView().setOnClickListener {
            val id = lesson.id?.toString() ?: return@setOnClickListener
            if (favoriteView().isFavorite) viewModel.unfavoriteLessonId.value = id else viewModel.favoriteLessonId.value = id
        }
        viewModel.favoriteResult.observe(viewLifecycleOwner, FavoriteResultObserver(this, 0))
        viewModel.unfavoriteResult.observe(viewLifecycleOwner, FavoriteResultObserver(this, 1))
        // Once the server has stored a lesson as finished, the lesson is asked again.
        viewModel.seenResult.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS && viewModel.seenRequest.value?.percent == 100) refreshLessonState()
        }
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { }
        showComments()

        adapter = LessonDetailAdapter(
            this,
            featureManager(),
            sessionManager(),
            if (lesson.favorite == true) LessonDetailAdapter.FavoriteRequestState.INITIAL_FAVORITE
            else LessonDetailAdapter.FavoriteRequestState.NORMAL
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        showLesson()
        showPlayer()

        viewModel.lessonDetail.observe(viewLifecycleOwner) { detail ->
            lesson = detail
            adapter?.favoriteState = if (detail.favorite == true) LessonDetailAdapter.FavoriteRequestState.INITIAL_FAVORITE
            else LessonDetailAdapter.FavoriteRequestState.NORMAL
            showLesson()
            showPlayer()
            handler.post(LessonDetailRunnable(this, 0))
        }
        DownloadStore.getDownloadsByLesson(lesson.id ?: 0, requireContext()).observe(viewLifecycleOwner) { items ->
            downloadItem = items.firstOrNull()
            showLesson()
        }
        DownloadStore.dao(requireContext()).observeCompletedCount().observe(viewLifecycleOwner) { count ->
            downloadSource = count ?: 0
        }
        // Back from the rating, the PDF or the quiz: the lesson's state may have changed.
        setFragmentResultListener("request_key_lesson_rating") { _, _ -> refreshLessonState() }
        setFragmentResultListener("request_key_open_lesson") { _, _ -> refreshLessonState() }
        refreshLessonState()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        adapter = null
        super.onDestroyView()
    }

    /** Shows the lesson's name and card; the card is bound again, as the list compares only some of a lesson's fields. */
    private fun showLesson() {
        binding.toolbar.title = lesson.name.orEmpty()
        favoriteView().setFavorite(lesson.favorite == true)
        adapter?.submitList(listOf(LessonDetailItem(lesson, downloadItem))) { adapter?.notifyItemChanged(0) }
    }

    /**
     * Video and audio lessons play in the player area; PDF and quiz lessons show the button that
     * opens their screen; a lesson opened by id only waits for the server's lesson to know its type.
     */
    private fun showPlayer() {
        if (lesson.type == null || childFragmentManager.findFragmentById(R.id.player_view) != null) return
        val player = when (lesson.type?.uppercase()) {
            "VIDEO" -> ExoPlayerVideoFragment().apply {
                arguments = bundleOf(
                    Uri::class.java.name to lesson.file?.let { Uri.parse(it) },
                    User::class.java.name to sessionManager().getUser(),
                    "arg.watermark" to (lesson.watermark == true),
                    "arg.position" to (lesson.last_time_seconds ?: 0) * 1000L,
                    Lesson::class.java.name to lesson,
                )
            }
            // also, not apply: inside apply, lesson and downloadItem would be the player's own (still null).
            "AUDIO", "SOUND" -> AudioPlayerFragment().also {
                it.arguments = bundleOf(
                    Lesson::class.java.name to lesson,
                    DownloadItem::class.java.name to downloadItem,
                )
            }
            else -> null
        }
        if (player != null) {
            childFragmentManager.beginTransaction().replace(R.id.player_view, player).commit()
        } else {
            binding.openButton.visibility = View.VISIBLE
            binding.openButton.setOnClickListener { openLessonScreen() }
        }
    }

    /** Opens the PDF reader of a PDF lesson, the quiz of any other. */
    private fun openLessonScreen() {
        prepareForNavigation()
        if (lesson.type.equals("PDF", ignoreCase = true)) {
            navController().navigate(
                R.id.pdfReaderFragment,
                bundleOf("downloadItem" to downloadItem, "lesson" to lesson, "title" to lesson.name, "fileURL" to lesson.file)
            )
        } else {
            navController().navigate(R.id.quizFragment, bundleOf("lesson" to lesson))
        }
    }

    /**
     * Asks the server for the lesson again. A lesson the finish button marked seen (seen, though
     * under the 80 % that counts as seen) is first sent as finished; it is asked again once stored.
     */
    fun refreshLessonState() {
        if (lesson.lesson_seen == true && (lesson.percent_seen ?: 0) < 80) saveProgress(100, lesson.last_time_seconds ?: 0, true)
        else lesson.id?.let { viewModel.loadLesson(it) }
    }

    /** Stops the lesson's player before another screen opens. */
    fun prepareForNavigation() {
        childFragmentManager.findFragmentById(R.id.player_view)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    fun prepareTransition() {
        prepareForNavigation()
    }

    /** Opens [lesson] in place of this one. */
    fun openLesson(lesson: Lesson) {
        uiHandler.post(DispatchRunnable(2, this, lesson))
    }

    /** The lesson's materials. */
    fun openMaterials() {
        prepareForNavigation()
        navController().navigate(R.id.attachmentsFragment, bundleOf("Lesson" to lesson))
    }

    /** The rating dialog; a forced one can't be dismissed without rating. */
    fun requestRating(isForceRating: Boolean) {
        navController().navigate(R.id.ratingDialogFragment, RatingDialogArgs(isForceRating, lesson).toBundle())
    }

    fun clickedExplanationActual() {
        binding.itemQuizContent.layoutQuizExplanation.visibility = View.GONE
    }

    /** Leaves full screen. */
    fun checkChildFragmentShow() {
        if (childFragmentShown) onFullscreenClick()
    }

    fun moveBack() {
        navController().popBackStack()
    }

    override fun onAiActionClick(action: AiAction) {
        if (action.actionType != ActionType.QUIZ) return
        val lessonId = lesson.id ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val quiz = viewModel.loadAiQuiz(lessonId) ?: return@launch
            prepareForNavigation()
            navController().navigate(R.id.quizFragment, bundleOf("lesson" to quiz))
        }
    }

    override fun showLessons() {
        uiHandler.post(LessonDetailRunnable(this, 2))
    }

    override fun prev() {
        moveBack()
    }

    override fun next() {
        lesson.next_lesson_id?.let { openLesson(Lesson(id = it)) }
    }

    /**
     * Sends the part watched to the server (signed-in users) and keeps it, with the position, in
     * the lesson and in its offline copy.
     */
    override fun saveProgress(percent: Int, seconds: Int, finished: Boolean) {
        val request = SeenRequest(lesson.id, percent)
        lesson.last_time_seconds = seconds
        lesson.percent_seen = maxOf(percent, lesson.percent_seen ?: 0)
        if (sessionManager().isLoggedIn()) viewModel.seenRequest.value = request
        downloadItem?.let { item ->
            item.lesson_last_time_seconds = seconds
            val context = requireContext().applicationContext
            viewModel.viewModelScope.launch { saveSeenLesson(item, context, request) }
        }
    }

    override fun onFullscreenClick() {
        childFragmentShown = !childFragmentShown
        requireActivity().requestedOrientation =
            if (childFragmentShown) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        showOnlyPlayer(childFragmentShown)
    }

    /** Lets the user pick a quality: "Auto" first, then the formats. */
    override fun onQualityClick(formats: ArrayList<Format>) {
        val player = childFragmentManager.findFragmentById(R.id.player_view) as? ExoPlayerVideoFragment ?: return
        val names = listOf(getString(R.string.quality_auto)) + formats.map { "${it.height}p" }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.quality_title)
            .setItems(names.toTypedArray()) { _, which -> player.setVideoResolution(which - 1) }
            .show()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (viewBinding != null) showOnlyPlayer(isInPictureInPictureMode)
    }

    private fun showOnlyPlayer(only: Boolean) {
        val others = if (only) View.GONE else View.VISIBLE
        binding.toolbar.visibility = others
        binding.recyclerView.visibility = others
    }
}
