/*
 * Hosts a WebView that loads the navigation-argument URL with a referer header and connects the
 * page's file uploads and downloads to Android. For uploads, onShowFileChooser stores the page's
 * callback in filePathCallback, requests storage permission below API 29 if it is missing, and
 * then openFilePicker starts a system chooser whose result filePickerLauncher passes back to the
 * page. For downloads, the download listener saves pendingUrl and either calls handleDownload at
 * once or requests permissions first, and permissionLauncher resumes with the saved URL. Toolbar
 * and system back presses both go through navigateBack, which steps back through web history
 * before it leaves the fragment.
 */
package com.garreno.app.utils.webview

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast
import app.ui.nav.FragmentBackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import databinding.FragmentWebviewBinding
import extensions.setTitle
import navargs.WebviewArgs
import java.io.File

class WebviewFragment : BaseFragment() {

    /**
     * Read from the fragment's arguments when first accessed, so these must not be touched before
     * the arguments are attached.
     */
    private val args by navArgs<WebviewArgs>()

    private val isHtmlLesson by lazy { args.isHtmlLesson }

    private val url by lazy { args.url }

    /**
     * This only works after onCreateView has assigned viewBinding to a FragmentWebviewBinding.
     */
    private fun fragmentBinding() = viewBinding as FragmentWebviewBinding

    /**
     * Holds the WebView's upload callback from onShowFileChooser until a permission or picker
     * result answers it, then it is set back to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The download URL that waits for the permission result, saved by the download listener and
     * cleared once that result arrives.
     */
    private var pendingUrl: String? = null

    /**
     * Chosen by API level. On API 30 to 32 the array is empty, so the download listener's all
     * check is true and the download starts with no prompt. On API 29 itself, SDK_INT > Q is
     * false, so the storage pair is requested.
     */
    private val permissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
        Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> arrayOf()
        else -> arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * All three launchers are registered as property initializers, which places registration
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The download runs only when every requested permission was granted. On denial,
            // pendingUrl is still cleared, so that download is dropped.
            if (it.values.all { value -> value }) pendingUrl?.let { handleDownload(it) }
            pendingUrl = null
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // On denial, null is passed back so the page's file input is released rather than left
            // waiting.
            if (it.values.all { value -> value }) openFilePicker()
            else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // parseResult returns the chosen Uris from the result code and intent, or null when
            // the user cancelled.
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    it.resultCode,
                    it.data
                )
            )
            filePathCallback = null
        }

    /**
     * Web history takes priority. Only when the WebView cannot go back does the fragment leave,
     * either up for an HTML lesson or to the home destination.
     */
    private fun navigateBack() = when {
        fragmentBinding().webView.canGoBack() -> fragmentBinding().webView.goBack()
        isHtmlLesson -> navigator().navigateUp()
        else -> navigator().navigate(R.id.homeFragment, true)
    }

    /**
     * The Boolean becomes onShowFileChooser's return value. True means the chooser was launched
     * and filePathCallback will be answered by filePickerLauncher.
     */
    private fun openFilePicker(): Boolean {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        with(contentSelectionIntent) {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Accepts every MIME type, limited by CATEGORY_OPENABLE to content that can be opened
            // as a stream.
            type = "*/*"
        }

        val intent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.selectFile))
        }
        return try {
            filePickerLauncher.launch(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the chooser, the stored callback is dropped, and returning
            // false leaves it with the WebView.
            filePathCallback = null
            Toast.makeText(requireContext(), getString(R.string.ops_error), Toast.LENGTH_LONG).show()
            false
        }
    }

    private fun handleDownload(url: String) {
        // Only URLs whose scheme is exactly "http" or "https" are accepted.
        if (Uri.parse(url).scheme in listOf("http", "https")) {
            val uri = Uri.parse(url)
            val fileName = uri.lastPathSegment
            File(Environment.DIRECTORY_DOWNLOADS).mkdirs()
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Keeps the system notification visible while the download runs and after it
                // completes.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }
            val downloadManager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // Shown as soon as the request is queued, before the system download service has
            // finished the transfer.
            Snackbar.make(fragmentBinding().webView, getString(R.string.downloaded), Snackbar.LENGTH_LONG)
                .apply {
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            fragmentBinding().webView.context,
                            R.color.md_theme_light_primaryContainer
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            fragmentBinding().webView.context,
                            R.color.md_theme_light_onPrimaryContainer
                        )
                    )
                }.show()
        } else {
            val snackbar =
                Snackbar.make(fragmentBinding().webView, getString(R.string.ops_error), Snackbar.LENGTH_SHORT)
                    .apply {
                        view.setBackgroundColor(
                            ContextCompat.getColor(
                                fragmentBinding().webView.context,
                                R.color.md_theme_light_onSurface
                            )
                        )
                        setActionTextColor(
                            ContextCompat.getColor(
                                fragmentBinding().webView.context,
                                R.color.md_theme_light_surface
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                fragmentBinding().webView.context,
                                R.color.md_theme_light_surface
                            )
                        )
                    }
            // Clears the action button's background, if the button exists, so only its text color
            // shows on the error snackbar.
            snackbar.view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
                .also { btn ->
                    btn?.background = null
                }
            snackbar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        return fragmentBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation click shares navigateBack with the system back handler.
        setupToolbar(fragmentBinding().toolbar.second as MaterialToolbar, getString(R.string.app_name)) { navigateBack() }

        // A blank URL leaves the fragment at once, without configuring or loading the WebView.
        if (url.isBlank()) {
            navigator().navigateUp()
        } else {
            // These headers go only with the initial loadUrl request below, not with later
            // navigations inside the page.
            val headers = mapOf("referer" to "https://app-site.example/")

            fragmentBinding().webView.apply {
                // Long presses are consumed so no context menu appears
                setOnLongClickListener { true }
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.javaScriptEnabled = true
                // File and content access let the page reach local and content-provider resources.
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                setBackgroundColor(Color.WHITE)
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.domStorageEnabled = true
                // Lets page media start without a tap.
                settings.mediaPlaybackRequiresUserGesture = false
                // An https page cannot load http subresources.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {

                        // Stored on the fragment so the permission and picker launchers can answer
                        // the page later.
                        this@WebviewFragment.filePathCallback = filePathCallback

                        val storagePermission = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        // Storage permission is only checked below API 29. If any of the pair is
                        // missing, returning true tells the WebView that storagePermissionLauncher
                        // will answer the callback.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && storagePermission.any {
                                ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    it
                                ) != PackageManager.PERMISSION_GRANTED
                            }) {
                            storagePermissionLauncher.launch(storagePermission)
                            return true
                        }

                        return openFilePicker()
                    }
                }
                webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        view.title?.let {
                            // Guards setTitle, because the WebView can report a finished page
                            // after the fragment has been detached.
                            if (isAdded) {
                                setTitle(
                                    it
                                )
                            }
                        }
                    }

                    // Puts the app name back while a new page loads, until onPageFinished supplies
                    // that page's title.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        if (view?.title != null && isAdded)
                            setTitle(resources.getString(R.string.app_name))
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Sends only the error description to Crashlytics. A null error is logged
                        // as the text "null".
                        Firebase.crashlytics.log(error?.description.toString())
                    }
                }
                // pendingUrl is set before the permission check so that permissionLauncher can
                // resume this download after the prompt.
                setDownloadListener { mUrl, _, _, _, _ ->
                    pendingUrl = mUrl
                    if (permissions.all {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                it
                            ) == PackageManager.PERMISSION_GRANTED
                        })
                        handleDownload(mUrl)
                    else
                        this@WebviewFragment.permissionLauncher.launch(permissions)
                }
                loadUrl(this@WebviewFragment.url, headers)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed along with the view and is not
        // added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 10))
    }

    companion object {
        /** The back callback's body (FragmentBackHandler kind 10). */
        fun onBackPressed(fragment: WebviewFragment) {
            // Gives the external back handler a way to reach the private navigateBack.
            fragment.navigateBack()
        }
    }
}
