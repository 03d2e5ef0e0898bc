package com.garreno.app.ui.main.home

import app.callbacks2.ResourceObserver
import app.adapter.diff.ItemDiffCallback
import app.ui.dispatch2.PageChangeDispatcher
import app.ui.nav.FragmentBackHandler
import adapter.ContentAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.e_2
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentHomeBinding
import com.garreno.app.databinding.ItemHomeCategoryBinding
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.stories.model.Stories
import com.garreno.persistence.model.Home
import com.garreno.persistence.model.HomeCategory
import com.garreno.persistence.model.HomeTag
import com.garreno.persistence.model.Product
import images.loadImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import products.ProductAdapter
import session.SessionManager
import stories.StoriesActivity

/**
 * Home tab.
 */
class HomeFragment : BaseFragment() {

    val viewModel: HomeViewModel by viewModel()
    private val session: SessionManager by inject()

    /** The home tags row; the add button (a tag without id) opens the home settings. */
    val tagsAdapter = ContentAdapter(AsyncDifferConfig.Builder<Any>(ItemDiffCallback(26)).build())

    /** The home's categories, each its title over its products' row; a tap on a product opens it. */
    val categoriesAdapter = object : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(24)) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = getItem(position) as HomeCategory
            val row = ItemHomeCategoryBinding.bind(holder.itemView)
            row.title.text = category.title
            row.products.adapter = ProductAdapter(null).also { it.listener = ::openProduct; it.submitList(category.products.orEmpty().toList()) }
        }
    }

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
        binding.highlights.registerOnPageChangeCallback(PageChangeDispatcher(this, 1))
        tagsAdapter.source = { _, tag -> tagsAdapter.submitList(tagsAdapter.currentList.map { (it as HomeTag).copy(isSelected = it.id == tag.id) }) }
        tagsAdapter.selectedId = { _, _ -> binding.homeSettings.visibility = View.VISIBLE }
        binding.tags.adapter = tagsAdapter
        binding.categories.adapter = categoriesAdapter
        viewModel.homeData.observe(viewLifecycleOwner, ResourceObserver(this, 11))
        refreshData()
        // A story's push or link opens the home with the story's id: the story opens over it, once.
        arguments?.takeIf { it.containsKey("story_id") }?.let { args ->
            startActivity(Intent(requireContext(), StoriesActivity::class.java).putExtra("storiesGroup", arrayOf(Stories(id = args.getInt("story_id")))))
            args.remove("story_id")
        }
    }

    /**
     * Runs the current highlight's image (e_2 kind 11) after the carousel's update; what is still queued is dropped
     * with the view, which may already be off the window by then (so the carousel's own queue can't be reached).
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        highlightTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Loads the home again from the server. */
    fun refreshData() {
        viewModel.loadHome()
    }

    /**
     * Shows the loaded home: its highlights in the carousel (the current one's image at once, the next one each
     * highlight_timer seconds) and its tags, or the empty view when it has neither.
     */
    fun bindHome(home: Home) {
        viewModel.home = home
        val highlights = home.highlights.orEmpty()
        binding.highlights.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = highlights.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        handler.post(e_2(home.highlights, 11, binding.highlights, this))
        highlightTimer?.cancel()
        highlightTimer = session.getConfigs()?.features?.highlight_timer?.takeIf { highlights.size > 1 }?.let { seconds ->
            object : CountDownTimer(seconds * 1000, seconds * 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    binding.highlights.currentItem = (binding.highlights.currentItem + 1) % highlights.size
                }
            }.start()
        }
        tagsAdapter.submitList(home.tags.orEmpty() + HomeTag())
        categoriesAdapter.submitList(home.categories.orEmpty().toList())
        binding.emptyLayout.root.visibility = if (highlights.isEmpty() && home.categories.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** Asks the main screen to open [product] (productToOpen), once. */
    fun openProduct(product: Product) {
        (requireActivity() as MainActivity).activityViewModel().productToOpen.apply { value = product; value = null }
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
