/*
 * Shows a PDF inside a fragment, either from a file already on the device or from one the view
 * model downloads. onViewCreated first checks the navigation arguments for a download item with
 * status 3. If one is present, it opens the local attachment or download path, or warns that the
 * file is missing, and stops there. Otherwise downloadPdf asks the view model for a URL, and the
 * downloadedPdfPath observer either shows the error layout or opens the path. showPdf posts its
 * work to a main-thread handler, and onStop drops anything still pending. The requested screen
 * orientation switches to SENSOR from the fullscreen button and back to FULL_USER on pause and
 * resume.
 */
package com.garreno.app.ui.lesson.pdf_reader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import app.callbacks3.MultiCallback
import app.ui.nav.FragmentBackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.PdfReaderFragmentBinding
import com.garreno.app.ui.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel
import pdfreader.PdfPagesAdapter
import app.task.DispatchRunnable
import pdfreader.PDFReaderFragmentArgs
import pdfreader.PdfReaderView
import java.io.File

class PDFReaderFragment : BaseFragment(), PdfReaderView {

    val navArgs by navArgs<PDFReaderFragmentArgs>()
    /**
     * Read from the navigation arguments only on first access, and may be null, so every use goes
     * through safe calls.
     */
    val lesson by lazy { navArgs.lesson }
    val viewModel: PDFReaderViewModel by viewModel()
    private var orientationListener: OrientationEventListener? = null
    /**
     * Its page cache is cleared when the view is destroyed.
     */
    var pagerAdapter: PdfPagesAdapter? = null
    /**
     * Posts here can outlive the view; onStop removes all of them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest degrees reported by the orientation listener and stays -1 until the first
     * report.
     */
    var lastOrientation = -1

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The result launcher has to be registered while the fragment is being created. Its result
     * shows the unauthorized dialog or reloads the file.
     */
    init {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(this, 0)::onActivityResult
        )
    }

    /**
     * Called on the first load and again from the error layout's retry button.
     */
    fun downloadPdf() {
        // navArgs.fileURL takes precedence over lesson.file. If both are null, no download is
        // requested.
        val pdfUrl = if (navArgs.fileURL != null) {
            navArgs.fileURL
        } else if (lesson != null) {
            lesson?.file
        } else {
            null
        }
        if (pdfUrl != null) {
            viewModel.downloadPDF(pdfUrl)
        }
    }

    /**
     * The cast throws until onCreateView has set the view binding.
     */
    val binding: PdfReaderFragmentBinding
        get() = viewBinding as PdfReaderFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and return slide along the X axis in opposite directions, each over 600 ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .apply { duration = 600 }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .apply { duration = 600 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // viewBinding must be set before anything reads binding.
        viewBinding = PdfReaderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the cached pages together with the view, so they are not kept while the fragment
        // waits on the back stack.
        pagerAdapter?.pageCache?.pages?.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the SENSOR request made by the fullscreen button, so other screens do not inherit
        // it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    override fun onResume() {
        super.onResume()
        // The null check prevents a second listener when onResume runs again without an onStop in
        // between. onStop clears the field, so the next resume creates a fresh listener.
        if (orientationListener == null) {
            orientationListener = object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    lastOrientation = orientation
                }
            }.also { it.enable() }
        }
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    override fun onStop() {
        // Passing null removes every pending post, including a deferred showPdf, so it cannot run
        // against a stopped fragment.
        mainHandler.removeCallbacksAndMessages(null)
        orientationListener?.disable()
        orientationListener = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeBaseEmpty.tvEmptyText.text = getString(R.string.no_pdf_documents_available)
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 5))
        binding.includeBaseError.btnRetry.setOnClickListener { downloadPdf() }
        binding.fabFullscreen.setOnClickListener {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        binding.fabFavorite.setOnClickListener {
            viewModel.updateFavorite(lesson)
        }
        // A null path hides the empty layout and shows the error layout, whose retry button calls
        // downloadPdf again.
        viewModel.downloadedPdfPath.observe(viewLifecycleOwner) { pdfPath: String? ->
            if (pdfPath == null) {
                binding.includeBaseEmpty.llEmptyLayout.visibility = View.GONE
                binding.includeBaseError.llBaseError.visibility = View.VISIBLE
            } else {
                showPdf(pdfPath)
            }
        }
        viewModel.downloadState.observe(viewLifecycleOwner) { }
        setupToolbar(binding.includeToolbar.toolbar, navArgs.title.toString())
        // Seeds the favorite state from the lesson before the user can change it with the favorite
        // button.
        lesson?.favorite?.let { favorite ->
            viewModel.isFavorite.value = favorite
        }
        if (navArgs.downloadItem != null) {
            val downloadItem = navArgs.downloadItem
            // Status 3 routes to the local file. Any other status falls through to a download.
            if (downloadItem != null && downloadItem.download_status == 3) {
                // Attachments take their path from the attachment argument, and other items from
                // the download item's path. A missing file in either case shows the dialog
                // instead.
                if (navArgs.isAttachment) {
                    val pdfPath: String = navArgs.attachment?.filePath.toString()
                    if (File(pdfPath).exists()) {
                        showPdf(pdfPath)
                    } else {
                        showFileMissingDialog()
                    }
                } else {
                    if (File(navArgs.downloadItem?.download_path.toString()).exists()) {
                        showPdf(navArgs.downloadItem?.download_path.toString())
                    } else {
                        showFileMissingDialog()
                    }
                }
                // Returning here skips downloadPdf, so a local file is never downloaded again.
                return
            }
        }
        downloadPdf()
    }

    fun showPdf(pdfPath: String) {
        // A zero delay still defers opening the file and creating the adapter to a later main-loop
        // pass.
        mainHandler.postDelayed(DispatchRunnable(21, this, pdfPath), 0)
    }

    fun showFileMissingDialog() {
        (requireActivity() as MainActivity).checkInvalidDownloads()
        // The dialog only dismisses itself and leaves this fragment open with nothing loaded.
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.file_missing_title))
            .setMessage(getString(R.string.file_missing_desc))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
