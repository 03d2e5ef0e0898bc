package com.garreno.app.ui.main.product_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.base.BaseFragment
import com.garreno.app.ui.main.findMainFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.Action
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Module
import com.garreno.persistence.model.Product
import modules.ModuleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A product with its modules and lessons.
 */
class ProductDetailFragment : BaseFragment() {

    val viewModel: ProductDetailViewModel by viewModel()

    /** How many lessons the user keeps offline, which the download quota counts. */
    var downloadSource = 0

    /** The module whose lessons are open (null: none). */
    var selectedModule: Module? = null

    /** The product's modules; a tap on the first opens or closes its lessons, a tap on a lesson opens it. */
    val moduleAdapter = ModuleAdapter().also { it.listener = this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshData()
        DownloadStore.dao(requireContext()).observeCompletedCount().observe(this) { count ->
            downloadSource = count ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = moduleAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.product.observe(viewLifecycleOwner) { moduleAdapter.differ.submitList(it.modules?.toList()) }
    }

    /** Loads the product opened (the "product" argument) again from the server. */
    fun refreshData() {
        @Suppress("DEPRECATION")
        val product = arguments?.getSerializable("product") as? Product
        product?.id?.let { viewModel.loadProduct(it) }
    }

    fun selectModule(module: Module?) {
        selectedModule = module
    }

    /** Opens [module]'s lessons. */
    @Suppress("UNUSED_PARAMETER")
    fun expandModule(module: Module, scroll: Boolean, animate: Boolean) {
        selectModule(module)
    }

    /** Opens [lesson]'s screen over the main screen; a video lesson goes through its action, which offers a linked TV first. */
    fun openLesson(lesson: Lesson) {
        if (lesson.type == "VIDEO") findMainFragment()?.handleAction(Action(type = lesson.type), lesson = lesson)
        else findMainFragment()?.openLesson(lesson)
    }
}
