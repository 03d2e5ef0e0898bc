/*
 * Routes the app's main screen: a dynamic navigation host of tabs under a bottom bar. Taps,
 * actions, deep links, push directions and fragment results are turned into tab navigations
 * through mainNavController, or into screens opened through findNav(). Two pieces of state carry
 * work into onResume. Fragment results set viewModel.shouldRefresh or pendingProduct, and onResume
 * acts on them once and then clears them. setupNavigation must run in onViewCreated before
 * anything reads mainNavController. Delayed navigations are queued on mainHandler and dropped in
 * onStop. The bar's visibility follows each destination change and is reset without animation on
 * resume.
 */
package com.garreno.app.ui.main

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.dynamicfeatures.fragment.DynamicNavHostFragment
import androidx.navigation.ui.NavigationUI
import app.callbacks2.ResourceObserver
import cast.CastHelper
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentMainBinding
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.main.community.CommunityFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.app.utils.cast.CastPlayStatus
import com.garreno.persistence.model.Action
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.Product
import com.garreno.persistence.model.RequestPlayOnTV
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import dialogs.DialogUtils
import directions.EmailConfirmation
import directions.HtmlContent
import directions.LiveScreen
import directions.LoginArgs
import directions.PostDetailScreen
import links.LinkUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.UserSession

class MainFragment : BaseFragment() {
    /**
     * Filled by the "request_key_open_product" result and opened and cleared in onResume; null
     * means no product is waiting.
     */
    private var pendingProduct: Product? = null
    /**
     * Assigned in setupNavigation; getCurrentChildFragment reads its child manager, so calling it
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mainNavHostFragment: DynamicNavHostFragment

    /**
     * Controller of the tab host only; the screens opened through findNav() in this class are not
     * pushed here.
     */
    lateinit var mainNavController: androidx.navigation.NavHostController
    /**
     * Kept so that onDestroyView can remove the same listener instance that setupNavigation added.
     */
    private var backStackListener: NavController.OnDestinationChangedListener? = null
    val viewModel: MainViewModel by viewModel()
    private val userSession: UserSession by inject()
    /**
     * Main-thread queue for delayed navigations; openPostDetail and onStop clear it, which also
     * drops any queued push direction.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val selectedTab = MutableLiveData<Int?>(0)

    /**
     * Plain options with no pop-up or animations, shared by every navigate call in
     * navigateToHomeTab.
     */
    private val navOptions = NavOptions.Builder().build()

    /**
     * Declared as a property because launchers must be registered before the fragment is created;
     * the result callback ignores the outcome.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Valid only while the view exists, between onCreateView and onDestroyView.
     */
    val binding: FragmentMainBinding
        get() = viewBinding as FragmentMainBinding

    // ─── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply { duration = 600L }
        reenterTransition = MaterialFadeThrough().apply { duration = 600L }

        // Registered in onCreate so that results sent while another screen covered this one are
        // delivered on start, before onResume reads shouldRefresh and pendingProduct.
        setResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = FragmentMainBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation comes first because the observers may call openProduct or openLesson, which
        // need mainNavController.
        setupNavigation()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one login or new post causes exactly one
        // refresh.
        if (viewModel.shouldRefresh) {
            viewModel.shouldRefresh = false
            // Only the tab fragment in front is refreshed; for example, after a login made while
            // CommunityFragment is shown, it runs loadPosts(false).
            when (val fragment = getCurrentChildFragment()) {
                is HomeFragment -> fragment.refreshData()
                is ProductDetailFragment -> fragment.refreshData()
                is CommunityFragment -> fragment.loadPosts(false)
                is PostDetailFragmentV2 -> fragment.refreshData()
                is LiveFragment -> {
                    // Setting postId again makes the LiveData notify its observers even when the
                    // id is unchanged; a null post sets 0.
                    fragment.liveViewModel().postId.value = fragment.post?.id ?: 0
                }
                else -> {}
            }
        }
        // Cleared after opening so the product opens only once.
        pendingProduct?.let { openProduct(it); pendingProduct = null }
        // Re-syncs the bar without animation, since onDestroyView hides it and setup leaves it
        // slid down.
        mainNavController.currentDestination?.let { updateBottomNavVisibility(it, animated = false) }
    }

    /**
     * Stops delayed navigations from firing while the fragment is stopped.
     */
    override fun onStop() { mainHandler.removeCallbacksAndMessages(null); super.onStop() }

    override fun onDestroyView() {
        // Runs while the binding still exists.
        hideBottomNavigation(animate = true)
        // Removed so the listener does not reach a dead binding; setupNavigation adds it again
        // when the view is rebuilt.
        backStackListener?.let { mainNavController.removeOnDestinationChangedListener(it) }
        super.onDestroyView()
    }

    // ─── Setup ──────────────────────────────────────────────────────────────

    private fun setResultListeners() {
        // The login and a new post have an effect: they mark the current tab for refresh on the
        // next resume.
        setFragmentResultListener("request_key_login") { _, _ -> viewModel.shouldRefresh = true }
        setFragmentResultListener("request_key_cast_tv") { _, _ -> }
        setFragmentResultListener("request_key_create_post") { _, _ -> viewModel.shouldRefresh = true }
        setFragmentResultListener("request_key_confirm_email") { _, _ -> }
        setFragmentResultListener("request_key_get_lesson") { _, _ -> }
        setFragmentResultListener("request_key_open_lesson") { _, _ -> }
        // A product asked for by a screen over this one opens in the tabs on the next resume.
        setFragmentResultListener("request_key_open_product") { _, result -> pendingProduct = BundleCompat.getSerializable(result, "product", Product::class.java) }
    }

    @Suppress("DEPRECATION")
    private fun setupNavigation() {
        // The cast fails if the layout's host is of another type.
        val navHostFragment = childFragmentManager.findFragmentById(com.garreno.app.R.id.main_nav_host_fragment)
                as DynamicNavHostFragment
        mainNavHostFragment = navHostFragment
        mainNavController = navHostFragment.navController as androidx.navigation.NavHostController

        val bottomNav = binding.bottomNavigationView
        // setupWithNavController installs its own item-selected listener; the call below replaces
        // it, so the timeline tab goes through navigateToHomeTab.
        NavigationUI.setupWithNavController(bottomNav, mainNavController)

        val profileMenuItem = binding.bottomNavigationView.menu.findItem(com.garreno.app.R.id.nav_profile)
        profileMenuItem.isVisible = true
        val shortsMenuItem = binding.bottomNavigationView.menu.findItem(com.garreno.app.R.id.nav_shorts)
        val configs = featureManager().configRepository.getConfigs()
        // Shorts shows only when the config exists and enables it; a null config hides it.
        shortsMenuItem.isVisible = configs?.features?.shorts?.enabled == true

        // Starts 100 px down, the same offset hideBottomNavigation uses, so the first show call
        // slides it up instead of returning early.
        binding.bottomNavigationView.translationY = 100f

        // The returned boolean tells the bar whether to select the item; navigateToHomeTab returns
        // false when login opens instead, so the timeline is not highlighted.
        binding.bottomNavigationView.setOnItemSelectedListener(
            NavigationBarView.OnItemSelectedListener { item ->
                if (item.itemId == com.garreno.app.R.id.nav_timeline) navigateToHomeTab()
                else NavigationUI.onNavDestinationSelected(item, mainNavController)
            }
        )
        // Tapping the timeline again rebuilds it from its root; reselecting any other tab does
        // nothing.
        binding.bottomNavigationView.setOnItemReselectedListener { item ->
            if (item.itemId == com.garreno.app.R.id.nav_timeline) navigateToHomeTab(resetToRoot = true)
        }

        // The guard keeps one listener object for the fragment's life across rebuilt views.
        if (backStackListener == null) backStackListener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) { updateBottomNavVisibility(destination, animated = true) }
        }
        backStackListener?.let { mainNavController.addOnDestinationChangedListener(it) }

        binding.bottomNavigationView.viewTreeObserver.addOnGlobalLayoutListener { }
    }

    private fun setObservers() {
        userSession.isLoggedIn.observe(viewLifecycleOwner) { }

        (requireActivity() as MainActivity).currentUser.observe(viewLifecycleOwner) { }

        viewModel.event.observe(viewLifecycleOwner, ResourceObserver(this, 6))

        (requireActivity() as MainActivity).activityViewModel().productToOpen.observe(viewLifecycleOwner) { product ->
            if (product != null) openProduct(product)
        }

        // Each emitted id opens a lesson built from the id alone, with every other field at its
        // default.
        account().lessonId.observe(viewLifecycleOwner) { lessonId ->
            openLesson(lesson = Lesson(id = lessonId))
        }

        // A push notification's screen opens once this fragment is shown; kind 27 routes it.
        (requireActivity() as MainActivity).notificationHandler.observe(viewLifecycleOwner) { direction ->
            if (direction != null) mainHandler.post(app.task.DispatchRunnable(27, direction, this))
        }
    }

    // ─── Navigation Actions ─────────────────────────────────────────────────

    fun handleAction(action: Action?, product: Product? = null, lesson: Lesson? = null, externalBrowser: Boolean = lesson?.openInExternalBrowser != false) {
        // A null action does nothing.
        if (action == null) return
        when (action.type) {
            "EMAIL_CONFIRMATION" -> navigateTo(findNav(), EmailConfirmation(null))
            "FILE" -> {
                // With no lesson, the URL opens as a file; a null URL does nothing.
                if (lesson != null) openLesson(lesson)
                else action.url?.let { LinkUtils.openFile(it, requireActivity()) }
            }
            "REGISTER" -> openLogin(0)
            "SOUND", "VIDEO",
            "QUIZ" -> {
                // Before a SOUND lesson opens, an active cast session is stopped.
                if (action.type == "SOUND") {
                    val castSession = castContext
                    if (castSession != null && CastHelper.isConnected(castSession)) {
                        castContext?.let { CastHelper.stopCasting(it) }
                    }
                }
                // Only VIDEO tries casting; if handleCastPlayer returns true (it showed a dialog
                // or started a cast), the lesson is not opened here. SOUND and QUIZ always pass
                // this test and open the lesson.
                if (action.type != "VIDEO" || !handleCastPlayer(lesson, null)) {
                    if (lesson != null) openLesson(lesson)
                }
            }
            "INTERNAL_URL" -> handleDeepLink(action.url, null)
            "EXTERNAL_URL" -> {
                // externalBrowser defaults to true unless the lesson sets openInExternalBrowser to
                // false; with no lesson the default is true, so the URL opens in the browser.
                if (lesson == null) {
                    if (externalBrowser) action.url?.let { LinkUtils.openUrl(requireActivity(), it) }
                    else navigateTo(findNav(), HtmlContent(content = action.url.toString()))
                } else {
                    openLesson(lesson)
                }
            }
            "WAITING" -> {
                // The dialog appears only when the lesson has a non-empty waiting title.
                if (!lesson?.waiting_title.isNullOrEmpty()) {
                    DialogUtils.showDialog(requireContext(), lesson?.waiting_title.toString(), lesson?.waiting_subtitle.toString(), getString(com.garreno.app.R.string.ok))
                }
            }
            "HTML" -> {
                if (lesson == null) {
                    navigateTo(findNav(), HtmlContent(content = action.url.toString()))
                } else {
                    openLesson(lesson)
                }
            }
            "PAYWALL" -> openPaywall(action.url, product)
            else -> {}
        }
    }

    /** A paywall action opens the product it sells, or else its page. */
    private fun openPaywall(url: String?, product: Product?) {
        if (product != null) openProduct(product) else url?.let { LinkUtils.openUrl(requireActivity(), it) }
    }

    /**
     * Returns true when it opened login, so callers stop there.
     */
    fun handleUnauthenticated(): Boolean { if (!account().isLoggedIn()) { openLogin(0); return true }; return false }

    fun navigateToHomeTab(forceReNavigation: Boolean = false, deepLinkBundle: Bundle? = null, resetToRoot: Boolean = false): Boolean {
        // False here keeps the bottom bar from selecting the timeline item.
        if (handleUnauthenticated()) return false
        val currentDest = mainNavController.currentDestination
        val tabOpts = navOptions
        // Already on the timeline: it only rebuilds the destination when resetToRoot or forceReNavigation is set.
        // Otherwise forceReNavigation rebuilds it with the deep-link bundle. If neither applies,
        // it pops back to an existing timeline entry and only navigates when none is on the stack.
        if (currentDest?.id == com.garreno.app.R.id.nav_timeline) { if (resetToRoot || forceReNavigation) { mainNavController.popBackStack(com.garreno.app.R.id.nav_timeline, inclusive = true); mainNavController.navigate(com.garreno.app.R.id.nav_timeline, deepLinkBundle, tabOpts) } }
        else if (forceReNavigation) { mainNavController.popBackStack(com.garreno.app.R.id.nav_timeline, inclusive = true); mainNavController.navigate(com.garreno.app.R.id.nav_timeline, deepLinkBundle, tabOpts) }
        else { if (!mainNavController.popBackStack(com.garreno.app.R.id.nav_timeline, inclusive = false)) mainNavController.navigate(com.garreno.app.R.id.nav_timeline, deepLinkBundle, tabOpts) }
        // Every signed-in path returns true.
        return true
    }

    /**
     * Makes sure the timeline is in front, then pushes the post detail after 600 ms. Clearing the
     * queue first means that of two calls within 600 ms only the last one navigates.
     */
    fun openPostDetail(post: Post, commentId: Int) { if (handleUnauthenticated()) return; navigateToHomeTab(); val arguments = bundleOf("post" to post, "comment_id" to commentId); mainHandler.removeCallbacksAndMessages(null); mainHandler.postDelayed({ mainNavController.navigate(com.garreno.app.R.id.postDetailFragmentV2, arguments) }, 600L) }

    /**
     * Nothing happens while the product detail is already shown, so a second product asked for
     * from there is ignored.
     */
    fun openProduct(product: Product) { val arguments = bundleOf("product" to product); val currentDest = mainNavController.currentDestination; if (!(currentDest?.id == com.garreno.app.R.id.productDetailFragment)) mainNavController.navigate(com.garreno.app.R.id.productDetailFragment, arguments) }

    /**
     * Returns true when it handled the content (a dialog was shown, or the cast started); false
     * tells the caller to play locally.
     */
    fun handleCastPlayer(lesson: Lesson?, post: Post?): Boolean {
        val currentFragment = getCurrentChildFragment()
        val castSession = castContext
        // With no connected cast session, a paired TV from the account gets a choice dialog; with
        // neither, the result is false.
        if (castSession == null || !CastHelper.isConnected(castSession)) {
            return if (account().isTvConnected()) {
                val tvName = account().tvName.value
                // The positive button sends a play request to the TV, the neutral one opens the
                // lesson on the phone, and the negative one sends the cast result to the tab
                // fragment in front.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(com.garreno.app.R.string.cast_content_not_in) + tvName)
                    .setMessage(getString(com.garreno.app.R.string.cast_disconnecting_from_the_tv))
                    .setPositiveButton(getString(com.garreno.app.R.string.login_label)) { _, _ -> sendPlayOnTv(lesson, post) }
                    .setNeutralButton(getString(com.garreno.app.R.string.cast_play_on_tv)) { _, _ -> if (lesson != null) openLesson(lesson) }
                    .setNegativeButton(getString(com.garreno.app.R.string.cancel)) { _, _ -> currentFragment.setFragmentResult("request_key_cast_tv", bundleOf("lesson" to lesson, "post" to post)) }
                    .show(); true
            } else {
                false
            }
        }
        // Content not enabled for Chromecast asks for confirmation first; the lesson is checked
        // before the post.
        if (lesson != null && lesson.isChromecastEnabled != true) { showConfirmDialog { openLesson(lesson) }; return true }
        if (post != null && post.isChromecastEnabled != true) { showConfirmDialog { currentFragment.setFragmentResult("request_key_cast_tv", bundleOf("post" to post)) }; return true }
        // The item id is the lesson's id when one is given, otherwise the post's.
        analytics().firebaseAnalytics.logEvent("chromecast_play", Bundle().apply { putString("os", "android"); putString("type", if (lesson != null) "lesson" else "post"); putString("item_id", lesson?.id?.let { it.toString() } ?: post?.id.toString()) })
        val context = castContext
        return if (context != null) {
            val activity = requireContext()
            val user = account().getUser()
            val result = CastHelper.play(context, activity, lesson, post, user?.api_token)
            // Only SUCCESS counts as handled; any other status lets the caller open the lesson.
            result == CastPlayStatus.SUCCESS
        } else {
            false
        }
    }

    fun sendPlayOnTv(lesson: Lesson?, post: Post?) {
        // The lesson's fields win over the post's.
        val videoId = lesson?.video_id ?: post?.video_id
        val videoHost = lesson?.videoHost ?: post?.video_host
        val lessonId = lesson?.id?.toString()
        // The request is built only when both the video id and the host are known; otherwise
        // nothing is sent.
        if (videoId != null && videoHost != null) {
            val tvName = account().tvName.value.toString()
            val deviceId = account().getDeviceId().toString()
            viewModel.playOnTvRequest.value = (RequestPlayOnTV(tvName, videoId, lessonId, deviceId, videoHost))
        }
    }

    fun showDownloadDialog(downloadItem: DownloadItem) {
        // Enabling hands the item to the view model; the other button only closes the dialog.
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(com.garreno.app.R.string.offline_access)).setMessage(getString(com.garreno.app.R.string.the_course_has_been_downloaded_and)).setPositiveButton(getString(com.garreno.app.R.string.enable)) { _, _ -> viewModel.enableOfflineAccess(downloadItem) }.setNegativeButton(getString(com.garreno.app.R.string.no_thanks)) { _, _ -> }.show()
    }

    fun showConfirmDialog(openUrlCallback: () -> Unit) {
        DialogUtils.showDialog(requireContext(), getString(com.garreno.app.R.string.notification), getString(com.garreno.app.R.string.this_video_have_not_been_optimized_for_cast), getString(com.garreno.app.R.string.dialog_cancel), getString(com.garreno.app.R.string.send), openUrlCallback)
    }

    fun openLesson(lesson: Lesson) {
        // MaterialSharedAxis axis 0 is the X axis: forward on exit, backward on return.
        exitTransition = MaterialSharedAxis(0, true).apply { duration = 600L }
        reenterTransition = MaterialSharedAxis(0, false).apply { duration = 600L }
        // The lesson is passed without its content to keep the arguments small
        findNav().navigate(com.garreno.app.R.id.lesson_nav_graph, bundleOf("Lesson" to lesson.copy(content = null)), null, null)
    }

    private fun openLogin(type: Int) {
        // Axis 1 is the Y axis, so login slides vertically.
        exitTransition = MaterialSharedAxis(1, true).apply { duration = 600L }
        reenterTransition = MaterialSharedAxis(1, false).apply { duration = 600L }
        // Type 1 pops mainFragment so login replaces it; every call in this class passes 0, which
        // gives no options.
        val navOpts = if (type == 1) NavOptions.Builder().setPopUpTo(com.garreno.app.R.id.mainFragment, true).build() else null
        navigateTo(findNav(), LoginArgs(0), navOpts)
    }

    /**
     * Takes the first fragment in the host's child manager as the one shown; an empty host throws
     * IndexOutOfBoundsException.
     */
    fun getCurrentChildFragment(): Fragment = mainNavHostFragment.childFragmentManager.fragments[0]

    private fun updateBottomNavVisibility(destination: NavDestination, animated: Boolean) {
        // The five tab destinations, and any destination labelled "ClipsFragment", show the bar;
        // every other destination hides it.
        when (destination.id) { com.garreno.app.R.id.nav_blog -> showBottomNavigation(animated); com.garreno.app.R.id.nav_profile -> showBottomNavigation(animated); com.garreno.app.R.id.nav_audio -> showBottomNavigation(animated); com.garreno.app.R.id.nav_timeline -> showBottomNavigation(animated); com.garreno.app.R.id.nav_clips -> showBottomNavigation(animated); else -> if (destination.label == "ClipsFragment") { showBottomNavigation(animated) } else { hideBottomNavigation(animated) } }
    }

    fun showBottomNavigation(animate: Boolean) {
        // A running hide slide is stopped first. The early return makes repeated show calls
        // no-ops once the bar is in place.
        binding.bottomNavigationView.animate().cancel()
        // Example: a bar that is visible with translationY 0 returns here, while the starting
        // state at 100 px goes on to slide up.
        if (binding.bottomNavigationView.isVisible && binding.bottomNavigationView.translationY == 0f) return
        val bottomNav = binding.bottomNavigationView
        bottomNav.visibility = View.VISIBLE
        // Without animation, the bar jumps straight to its final position, opacity and divider
        // state.
        if (!animate) { bottomNav.translationY = 0f; bottomNav.alpha = 1f; binding.bottomDivider.visibility = View.VISIBLE }
        else bottomNav.animate().withStartAction { binding.bottomDivider.visibility = View.VISIBLE }.withEndAction { }.alpha(1f).translationY(0f).setDuration(200)
    }

    fun hideBottomNavigation(animate: Boolean) {
        // In the animated path the bar becomes GONE only when the slide ends.
        if (!binding.bottomNavigationView.isVisible) return
        val bottomNav = binding.bottomNavigationView
        if (!animate) {
            // The same 100 px offset that setup starts from.
            bottomNav.translationY = 100f
            bottomNav.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        } else {
            // The divider is taken now: the slide may start once the view has gone (the sign-in opening the terms at once).
            val divider = binding.bottomDivider
            bottomNav.animate().translationY(100f).withStartAction { divider.visibility = View.GONE }.withEndAction { bottomNav.visibility = View.GONE }.setDuration(200)
        }
    }

    /**
     * "notification" is the notification service name; below API 24 the result is always false.
     */
    fun areNotificationsDisabled(): Boolean { val notificationManager = requireContext().getSystemService("notification") as NotificationManager; return Build.VERSION.SDK_INT >= 24 && !notificationManager.areNotificationsEnabled() }

    fun handleDeepLink(url: String?, post: Post?) {
        // A null or empty URL is ignored.
        if (url.isNullOrEmpty()) return
        val uri = url.toUri()
        // Only URLs whose scheme matches the configured scheme exactly, case included, are routed
        // in the app; any other URL opens through LinkUtils.
        if (uri.scheme.equals(account().getConfigs()?.urlscheme.toString(), ignoreCase = false)) {
            // Example: a timeline host with last segment 123 opens post 123, using the given post
            // when there is one; an unparsable id falls through to the checks below.
            if (uri.host.toString().contains("timeline", ignoreCase = false)) { val postId = uri.lastPathSegment?.toIntOrNull(); if (postId != null) { navigateTo(findNav(), PostDetailScreen(post = post ?: Post(id = postId), commentId = -1)); return } }
            // This branch does not return, so the checks after it still run; a missing story id
            // sends an empty bundle.
            if (uri.host.toString().contains("story", ignoreCase = false)) { val storyId = uri.lastPathSegment?.toIntOrNull(); val bundle = Bundle(); storyId?.let { bundle.putInt("story_id", it) }; navigateToHomeTab(forceReNavigation = true, deepLinkBundle = bundle) }
            if (uri.host.toString().contains("live", ignoreCase = false)) { val liveId = uri.lastPathSegment?.toIntOrNull(); if (liveId != null) { navigateTo(findNav(), LiveScreen(post ?: Post(id = liveId)), null); return } }
            // Unlike the others, this check reads the path, not the host, and returns even when
            // the id cannot be parsed.
            if (uri.path.toString().contains("lesson", ignoreCase = false)) { val lessonId = uri.lastPathSegment?.toIntOrNull(); if (lessonId != null) { openLesson(Lesson(id = lessonId)) }; return }
            // Products open inside the tab host through openProduct.
            if (uri.host.toString().contains("product", ignoreCase = false)) { val productId = uri.lastPathSegment?.toIntOrNull(); if (productId != null) { openProduct(Product(id = productId)) }; return }
        } else { LinkUtils.openUrl(requireActivity(), url) }
    }

}
