/*
 * Lists the downloads of the product whose id arrives as the "product_id" argument. The view model
 * filters the download store down to that product, and the list goes to a ResourceObserver. A
 * lesson can be opened from here. Deleting a download removes its file and its record off the main
 * thread, and the store's change then flows back into the list.
 */
package com.garreno.app.ui.main.downloads.downloads_by_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.diff.MultiViewAdapter
import app.callbacks2.ResourceObserver
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentDownloadsByProductBinding
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The downloaded lessons of one product.
 */
class DownloadsByProductFragment : BaseFragment() {

    val viewModel: DownloadsByProductViewModel by viewModel()

    /** The downloads list's adapter. */
    lateinit var downloadsAdapter: ListAdapter<Any?, RecyclerView.ViewHolder>

    fun getBinding(): FragmentDownloadsByProductBinding = viewBinding as FragmentDownloadsByProductBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDownloadsByProductBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    /** The list follows the product's downloads; the screen closes once none are left. */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is unchecked because the adapter's item type is not stated here.
        downloadsAdapter = MultiViewAdapter(this) as ListAdapter<Any?, RecyclerView.ViewHolder>
        getBinding().recyclerView.adapter = downloadsAdapter
        // requireArguments throws when there are no arguments. A missing key reads as 0, so only
        // downloads with product_id 0 would show.
        viewModel.downloads(requireArguments().getInt("product_id")).observe(viewLifecycleOwner, ResourceObserver(this, 9))
    }

    /** Opens the downloaded lesson tapped. */
    fun openLesson(item: DownloadItem) {
        navController().navigate(R.id.lesson_nav_graph, bundleOf("Lesson" to item.toLesson()))
    }

    /** Removes the download's file and its record. */
    fun deleteDownload(item: DownloadItem) {
        // Captured up front so the background block never calls requireContext, which throws once
        // the fragment is detached.
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            // The file goes first, and a null path skips it. The record is then removed by
            // lesson_id whether or not the file delete succeeded.
            item.download_path?.let { File(it).delete() }
            item.lesson_id?.let { DownloadStore.dao(context).delete(it) }
        }
    }
}
