package com.garreno.app.ui.main.certificates

import adapter.ContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentRefreshListBinding
import com.garreno.app.ui.main.certificates.model.Certificate
import com.garreno.app.ui.main.certificates.viewmodel.CertificatesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's certificates.
 */
class CertificatesFragment : BaseFragment() {

    val viewModel: CertificatesViewModel by viewModel()

    /** The certificates list; the row being fetched shows a spinner. */
    val adapter by lazy { ContentAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRefreshListBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding as FragmentRefreshListBinding
        binding.list.adapter = adapter
        binding.refreshButton.setOnClickListener(ClickDispatcher(this, 20))
        viewModel.certificates.observe(viewLifecycleOwner) { adapter.submitList(it.orEmpty()) }
    }

    /** A certificate was tapped ([download]: its download button): its row is marked busy and it is fetched. */
    fun onCertificateClick(certificate: Certificate, download: Boolean) {
        val uuid = certificate.uuid ?: return
        adapter.updateSelection(uuid, false)
        viewModel.loadCertificate(uuid, download)
    }
}
