/*
 * Hosts the navigation graph and wires app-wide behavior around it. onCreate counts launches,
 * applies the secure-window flag from stored configs, and subscribes to view-model, session and
 * auth-event LiveData. It then sends the launch intent through onNewIntent, schedules a review
 * prompt and asks Play for a flexible update. Incoming intents become NotificationDirection values
 * for notificationHandler and deep links for the navigation controller, while getCurrentFragment
 * locates the video fragment that picture-in-picture changes are forwarded to. startDownload
 * checks a quota and runtime permissions, then fetches lesson details and hands them to
 * DownloadFileService.
 */
package com.garreno.app.ui

import android.Manifest
import android.app.DownloadManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Rational
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import applinks.AppLinkCallback
import app.callbacks.TaskCallback
import app.web.BrowserLauncher
import cast.isCastConnected
import com.garreno.app.R
import com.garreno.app.api.AuthResource
import com.garreno.app.api.Resource
import com.garreno.app.base.BaseActivity
import com.garreno.app.databinding.ActivityMainBinding
import com.garreno.app.di.download.DownloadFileService
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.NotificationDirection
import com.garreno.persistence.model.PostsViewRequest
import com.facebook.applinks.AppLinkData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.onesignal.OneSignal
import firstlaunch.FirstLaunchPopup
import handlers.PopupHandler
import app.callbacks2.ClickDispatcher
import app.callbacks2.DismissClickListener
import app.callbacks2.TagSendListener as ExternalUserCallback
import app.callbacks2.UserTagListener as ExternalUserTagCallback
import app.callbacks2.InstallUpdateListener
import app.callbacks2.ResourceObserver
import account.AccessManager
import kotlinx.coroutines.launch
import app.network.NetworkEventHandler
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import storage.SessionStore
import java.util.ArrayList

class MainActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can drop the view tree; the non-null assertions elsewhere assume a
     * live activity.
     */
    private var binding: ActivityMainBinding? = null
    private lateinit var popup: FirstLaunchPopup
    private var dialog: AlertDialog? = null
    /**
     * Lazy because the controller can only be found once setContentView has attached the nav host,
     * which happens in onCreate.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.navHostFragment) }
    private val viewModel: MainViewModel by viewModel()
    private val downloadLimit: AccessManager by inject()
    private val sessionStore: SessionStore by inject()
    private val authState: NetworkEventHandler by inject()

    /**
     * Passed to startUpdateFlowForResult so the update flow's result can be told apart from other
     * activity results.
     */
    val updateRequestCode = 86
    private val updateManager by lazy { AppUpdateManagerFactory.create(this) }
    val notificationHandler = MutableLiveData<NotificationDirection>()
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onStop clears everything
     * queued on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so the same object is registered with the update manager and later
     * unregistered from it.
     */
    val updateListener = InstallUpdateListener(this)
    /** The browser session the survey page is hinted to before it opens. */
    val browserLauncher = BrowserLauncher()
    /**
     * Registered as a field initializer, which runs before the activity is started, as the
     * Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this)
    )

    /**
     * Set up once per activity instance; onNewIntent is called at the end of it, so a cold-start
     * intent goes through the same handling as a later one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be assigned before super.onCreate, because fragments restored from saved state are
        // recreated during that call using the factory.
        supportFragmentManager.fragmentFactory = get<FragmentFactory>()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        browserLauncher.bind(this)
        // A missing counter reads as 0, so the first launch stores 1; the first-launch popup at
        // the end of onCreate checks for a value of at most 1.
        val openings = (localStore.get(Int::class.java, "app_openings") ?: 0) + 1
        localStore.put(openings, "app_openings")
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. This only sets
        // the flag; nothing here clears it if configs change later.
        if (session.getConfigs()?.prevent_screen_recording == true && !session.isRecordingAllowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        authState.events.observe(this) { event ->
            if (event.status == 6) {
                // The message is checked before the event is consumed, so an event with an empty
                // message stays unhandled. getContentIfNotHandled stops a redelivered event from
                // showing the dialog twice.
                if (!event.message.isNullOrEmpty() && event.getContentIfNotHandled() != null) {
                    val message = event.message.toString()
                    // Skips the dialog when one is already showing or the activity is closing.
                    if (dialog?.isShowing != true && !isFinishing) {
                        dialog = MaterialAlertDialogBuilder(this@MainActivity)
                            .setTitle(getString(R.string.more))
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.ok), DismissClickListener(0))
                            .show()
                    }
                }
            }
        }

        getMainViewModel().viewedPostsResult.observe(this) { res ->
            if (res.status == Resource.Status.SUCCESS) {
                // Replaces the stored list with an empty one after a successful upload, so
                // syncViewedPosts finds nothing to resend on the next launch.
                localStore.put(PostsViewRequest(ArrayList<Int>()), "viewed_posts")
            }
        }

        getMainViewModel().resourceData.observe(this, ResourceObserver(this, 0))

        appDisabledInfo.observe(this) { info ->
            if (info.isDisabled) {
                val destination = navController.currentDestination
                // Navigates only when the current screen is not already the disabled screen, so
                // repeated emissions don't stack copies of it.
                if (destination == null || destination.id != R.id.appDisabledFragment) {
                    navController.navigate(
                        R.id.appDisabledFragment,
                        bundleOf("disabled_msg_arg" to info.disabledMsg),
                        null,
                        null
                    )
                }
            }
        }

        getMainViewModel().configsResult.observe(this) { res ->
            if (res.status == Resource.Status.SUCCESS) {
                val configs = res.data
                // Publishes the new configs in memory and persists them, then re-applies the
                // secure flag with the fresh prevent_screen_recording value.
                session.configsData.value = configs
                session.storage.put(configs, "configs")
                if (session.getConfigs()?.prevent_screen_recording == true && !session.isRecordingAllowed()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        }

        // Observed with an empty body so that the LiveData has an active observer while the
        // activity is started.
        getMainViewModel().refreshResult.observe(this) { }

        session.authStatus.observe(this) { event ->
            if (event.status == AuthResource.AuthStatus.NOT_AUTHENTICATED) {
                try {
                    // On sign-out the push user id is removed; any failure during this cleanup is
                    // swallowed so the sign-out flow continues.
                    OneSignal.removeExternalUserId()
                    OneSignal.getTags(ExternalUserCallback())
                } catch (e: Exception) {
                    // Push user cleanup failures are ignored
                }
                return@observe
            }

            if (event.status == AuthResource.AuthStatus.AUTHENTICATED) {
                // An authenticated event without user data is ignored.
                val user = event.data ?: return@observe

                try {
                    // Links the push subscription to the signed-in user's id, then fetches tags
                    // through a callback built with that user.
                    OneSignal.setExternalUserId(user.id.toString())
                    val callback = ExternalUserTagCallback(user)
                    OneSignal.getTags(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        toggleScreenCaptureBlock()
        syncViewedPosts()
        // Handles the launch intent as if it had just arrived, so notification taps and deep links
        // that start the app are processed.
        onNewIntent(intent)
        checkInvalidDownloads()
        // Asks for a review 5 seconds after creation. onStop removes pending callbacks, so leaving
        // the app before then drops this request.
        handler.postDelayed(AppReviewTask(this), 5_000)
        // Starts a flexible update when Play offers one; the handler registers the install listener.
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener(AppUpdateInfoHandler(this))
        // Reads back the counter stored above; only the first launch, where it equals 1, starts
        // the first-launch popup.
        if ((localStore.get(Int::class.java, "app_openings") ?: 0) <= 1) {
            popup = FirstLaunchPopup(this).apply {
                start(PopupHandler(this@MainActivity, 8))
            }
        }
    }

    override fun onDestroy() {
        binding = null
        // Clears the view model's flag too, so a recreated activity registers its own listener.
        unregisterUpdateListener()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first because parseNotificationDirection reads the activity's intent
        // property, not the parameter.
        setIntent(intent)
        // Posts a value only when the intent describes a known target; a null result leaves
        // notificationHandler unchanged.
        parseNotificationDirection()?.let(notificationHandler::setValue)
        try {
            // Failures in deep-link handling are logged rather than allowed to crash the activity.
            navController.handleDeepLink(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppLinkData.fetchDeferredAppLinkData(this, AppLinkCallback(1))
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val fragment = getCurrentFragment()

        // Post detail gets its enter or exit hook first, then the shared mode-change callback;
        // live and lesson screens get only the shared callback.
        if (fragment != null && fragment is PostDetailFragmentV2) {
            if (isInPictureInPictureMode) {
                fragment.onEnterPictureInPicture()
            } else {
                fragment.onExitPictureInPicture()
            }

            fragment.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }

        if (fragment != null && fragment is LiveFragment) {
            fragment.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }

        if (fragment != null && fragment is LessonDetailFragment) {
            fragment.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCredits()

        // Checked on every resume, so the restart prompt appears again when the user returns while
        // a downloaded update is still waiting to install.
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == 11) {
                showUpdateSnackbar()
            }
        }
    }

    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val fragment = getCurrentFragment()

        if (fragment is LiveFragment) {
            // A live screen enters picture-in-picture only while streaming. Its aspect follows the
            // post's video_portrait flag (false when the post is missing), with auto-enter
            // requested.
            if (fragment.isStreaming) {
                val enableAutoPIP =
                    fragment.post?.video_portrait ?: false
                enterPictureInPicture(fragment.binding.playerView, enableAutoPIP, true)
            }
            return
        }

        if (fragment is PostDetailFragmentV2) {
            // equals with ignoreCase false matches only the exact uppercase "VIDEO"; a null post
            // or type gives false.
            val posted = fragment.post?.type.equals("VIDEO", false)
            val canAccess = fragment.post?.action?.can_access == true

            if (posted && canAccess) {
                enterPictureInPicture(fragment.binding.playerView, portrait = false, autoEnter = false)
            }

            return
        }

        if (fragment is LessonDetailFragment) {
            if (fragment.args.lesson.type.equals("VIDEO", false)) {
                enterPictureInPicture(fragment.binding.playerView, portrait = false, autoEnter = false)
            }
        }
    }

    fun isPictureInPictureSupported(): Boolean {
        // Picture-in-picture needs API 24 or later and a device that declares the feature; without
        // both, enterPictureInPicture does nothing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    fun enterPictureInPicture(videoView: View, portrait: Boolean, autoEnter: Boolean) {
        if (!isPictureInPictureSupported()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = PictureInPictureParams.Builder().setActions(emptyList())
            val sourceRectHint = Rect()
            videoView.getGlobalVisibleRect(sourceRectHint)

            videoView.getGlobalVisibleRect(sourceRectHint)

            // Portrait uses 9:16 and adds the source hint only for auto-enter. Landscape uses 16:9
            // and adds it only when auto-enter is off. For example, a live portrait stream
            // (portrait true, autoEnter true) gets 9:16 with the hint.
            if (portrait) {
                params.setAspectRatio(Rational(9, 16))

                if (autoEnter) {
                    params.setSourceRectHint(sourceRectHint)
                }
            } else {
                params.setAspectRatio(Rational(16, 9))

                if (!autoEnter) {
                    params.setSourceRectHint(sourceRectHint)
                }
            }

            // On API 31 and later, auto-enter and seamless resize are switched on whatever the
            // autoEnter argument is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                params.setAutoEnterEnabled(true)
                params.setSeamlessResizeEnabled(true)
            }

            enterPictureInPictureMode(params.build())
        } else {
            // Below API 26 there is no params builder, so the mode is entered without aspect ratio
            // or source hint.
            enterPictureInPictureMode()
        }
    }

    fun checkInvalidDownloads() {
        getMainViewModel().checkInvalidDownloads(this)
    }

    fun showSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            // ANDing with the inverse clears only the five hide and immersive flags and keeps
            // every other visibility bit as it was.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
        }
    }

    fun clearAllDownloads() {
        val cast = castContext
        // An active cast session is ended and casting stopped before the session and stored
        // downloads are cleared.
        if (cast != null && isCastConnected(cast)) {
            castContext?.sessionManager?.endCurrentSession(true)
        }

        session.clearSession()
        getMainViewModel().deleteAllDownloads(this)
    }

    /**
     * Returns false when the quota dialog or a permission request is shown; the caller then has to
     * call again. True means the download was started in the background, or that the lesson had no
     * id.
     */
    fun startDownload(lesson: Lesson, access: Int): Boolean {
        val getAccess = downloadLimit.getDownloadLimit()

        // The quota is reached when access is at or above the limit. For example, a limit of 5
        // with access 5 shows the dialog, formatted through the lesson plural for 5.
        if (access >= getAccess) {
            val formattedAccess = resources.getQuantityString(
                R.plurals.numberOfLessons, getAccess, getAccess
            )

            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.download))
                .setMessage(getString(R.string.download_quota_exceeded, formattedAccess))
                .setPositiveButton(getString(R.string.ok), DismissClickListener(0))
                .show()

            return false
        }

        // Stored before the permission checks, so the lesson is already on the view model while a
        // permission request is pending.
        getMainViewModel().selectedLesson = lesson

        val permissionResultLauncher = permissionLauncher
        val apiLevel = Build.VERSION.SDK_INT

        // Only one permission is requested per call. On API 33 only the notification check
        // applies. On API 30 to 32 only the read check applies. On API 29 and below, write is
        // asked first, then read on the next call.
        if (apiLevel >= 33 && !hasPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
            permissionResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return false
        }

        if (apiLevel <= 29 && !hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return false
        }

        if (apiLevel <= 32 && !hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return false
        }

        // A lesson without an id skips the fetch but still reports true.
        val id = lesson.id ?: return true

        lifecycleScope.launch {
            val activity = this@MainActivity
            val response = activity.getMainViewModel().getLessonDetail(id)

            // On failure, a snackbar is shown and a status broadcast limited to this package
            // carries the lesson as a DownloadItem, so receivers can update its state.
            if (response.status != Resource.Status.SUCCESS) {
                val frameLayout: View = activity.binding!!.frameLayout
                Snackbar.make(frameLayout, activity.getString(R.string.loading_failed), Snackbar.LENGTH_LONG)
                    .apply {
                        view.setBackgroundColor(ContextCompat.getColor(frameLayout.context, R.color.edm_primary))
                        setTextColor(ContextCompat.getColor(frameLayout.context, R.color.edm_text))
                    }
                    .show()

                val intent = Intent()
                intent.setAction("status_${activity.packageName}")
                intent.setPackage(activity.packageName)
                intent.putExtra(DownloadItem::class.java.name, lesson.toDownload() as Parcelable)
                activity.sendBroadcast(intent)
                return@launch
            }

            val detail = response.data ?: return@launch
            val download = detail.toDownload()

            // The download is saved to DownloadStore before the service is started with the same
            // item.
            DownloadStore.saveDownload(activity, download)

            val serviceIntent = Intent(activity, DownloadFileService::class.java)
            serviceIntent.putExtra(DownloadItem::class.java.name, download as Parcelable)
            serviceIntent.setPackage(activity.packageName)
            activity.startService(serviceIntent)

            val completeIntent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // A SecurityException from this broadcast is logged and ignored, so the download
            // already handed to the service is not affected.
            try {
                activity.sendBroadcast(completeIntent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        return true
    }

    fun syncViewedPosts() {
        val request = localStore.get(PostsViewRequest::class.java, "viewed_posts")

        // Sends the stored views only when the list is non-empty and the user is logged in; the
        // upload is triggered by setting the request LiveData.
        if (request !== null) {
            if (request.posts?.isNotEmpty() == true && session.isLoggedIn()) {
                getMainViewModel().viewedPostsRequest.value = request
            }
        }
    }

    fun unregisterUpdateListener() {
        // Guarded by the view-model flag, so repeated calls unregister at most once.
        if (!getMainViewModel().isUpdateListenerRegistered) return

        getAppUpdateManager().unregisterListener(updateListener)
        getMainViewModel().isUpdateListenerRegistered = false
    }

    fun requestAppReview() {
        val app_openings = localStore.get(Int::class.java, "app_openings") ?: 0
        val times = System.currentTimeMillis()
        val lastAppRevision = localStore.get(Long::class.java, "last_app_rate_time") ?: 0L
        val diff = times - lastAppRevision

        // Requires at least 8 openings and 3 days (259,200,000 ms) since the last prompt. With no
        // stored time the difference is the current epoch time, so only the openings count matters
        // the first time.
        if (app_openings >= 8 && diff >= (1 * 24 * 60 * 60 * 1000) * 3) {
            // The timestamp is saved before the review flow is requested, so even a failed request
            // waits another 3 days.
            localStore.put(System.currentTimeMillis(), "last_app_rate_time")
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener(TaskCallback(1, reviewManager, this))
        }
    }

    fun showUpdateSnackbar() {
        try {
            // Stays on screen until dismissed or acted on. Any failure, such as binding already
            // being cleared, is logged instead of thrown.
            val bar = Snackbar.make(
                binding!!.root, getString(R.string.msg_update_complete), Snackbar.LENGTH_INDEFINITE
            )

            bar.setAction(getString(R.string.update), ClickDispatcher(this, 0))
            bar.setActionTextColor(ContextCompat.getColor(this, R.color.primary))
            bar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMainViewModel(): MainViewModel {
        return viewModel
    }

    fun getAppUpdateManager(): AppUpdateManager {
        return updateManager
    }

    fun getCurrentFragment(): Fragment? {
        val find = supportFragmentManager.findFragmentById(R.id.navHostFragment)

        val navHost = find?.childFragmentManager?.primaryNavigationFragment

        // Inside MainFragment the visible screen is a nested child, so the lookup is delegated to
        // it. Otherwise the first child of the activity's primary navigation fragment is returned.
        if (navHost is MainFragment) {
            return navHost.getCurrentChildFragment()
        }

        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.get(0)
    }

    fun refreshCredits() {
        if (session.isLoggedIn()) {
            // Only logged-in users get a value; a missing credit count is shown as 0.
            getMainViewModel().credits.value = session.getCredits() ?: 0
        }
    }

    fun toggleScreenCaptureBlock() {
        val blocked = getMainViewModel().isScreenCaptureBlocked
        // Flips the flag, with an unset value counted as false, so the first call from onCreate
        // sets it to true.
        blocked.value = !(blocked.value == true)
    }

    fun parseNotificationDirection(): NotificationDirection? {
        val screen = intent?.getStringExtra("screen")

        // With no screen extra, only a URI whose path contains "products" is handled, taking its
        // last segment as the id. For example, a path /products/42 gives ("product", 42), and a
        // non-numeric last segment gives null.
        if (screen.isNullOrEmpty()) {
            val data = intent.data

            if (data?.pathSegments?.contains("products") == true) {
                val id = intent.data?.lastPathSegment?.toIntOrNull() ?: return null
                return NotificationDirection("product", id)
            }

            return null
        }

        when (screen) {
            "post", "story", "lesson", "live", "product" -> {
                val id = getIntent().getStringExtra("id")?.toIntOrNull() ?: return null
                return NotificationDirection(screen, id)
            }

            "comment" -> {
                val id = getIntent().getStringExtra("id")?.toIntOrNull()
                val commentId = getIntent().getStringExtra("comment_id")?.toIntOrNull()
                // A comment target needs both a post id and a comment id; if either is missing or
                // not numeric, nothing is returned.
                if (id == null || commentId == null) return null
                return NotificationDirection(screen, id, commentId)
            }

            else -> return null
        }
    }
}
