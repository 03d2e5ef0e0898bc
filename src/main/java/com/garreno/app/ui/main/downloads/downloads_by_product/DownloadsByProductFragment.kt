package com.garreno.app.ui.main.downloads.downloads_by_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentDownloadsByProductBinding

/**
 * The downloaded lessons of one product.
 */
class DownloadsByProductFragment : BaseFragment() {

    /** The downloads list's adapter. */
    lateinit var downloadsAdapter: ListAdapter<Any?, RecyclerView.ViewHolder>

    fun getBinding(): FragmentDownloadsByProductBinding = viewBinding as FragmentDownloadsByProductBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDownloadsByProductBinding.inflate(inflater, container, false).also { viewBinding = it }.root
}
