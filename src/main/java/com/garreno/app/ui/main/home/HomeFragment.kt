package com.garreno.app.ui.main.home

import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentHomeBinding
import com.garreno.persistence.model.Home
import images.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home tab.
 */
class HomeFragment : BaseFragment() {

    val viewModel: HomeViewModel by viewModel()

    /** The highlight carousel's countdown; paused while the carousel is dragged. */
    @JvmField
    var highlightTimer: CountDownTimer? = null

    val binding: FragmentHomeBinding
        get() = viewBinding as FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 16))
        refreshData()
    }

    /** Loads the home again from the server. */
    fun refreshData() {
        viewModel.loadHome()
    }

    /** Keeps the loaded home as the one shown. */
    fun bindHome(home: Home) {
        viewModel.home = home
    }

    /** Back on the home: an open settings panel closes; otherwise the screen goes up, or the app closes at the top. */
    fun checkIsHomeSettings() {
        if (binding.homeSettings.visibility == View.VISIBLE) {
            binding.homeSettings.visibility = View.GONE
        } else if (!findNavController().navigateUp()) {
            requireActivity().finish()
        }
    }

    /** Shows the image of the highlight the carousel is on. */
    fun showHighlightImage(image: String) {
        binding.highlightImage.loadImage(image, ImageView.ScaleType.CENTER_CROP, R.drawable.image_error_icon)
    }
}
