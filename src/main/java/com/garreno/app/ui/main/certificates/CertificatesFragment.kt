/*
 * Lists the user's certificates from CertificatesViewModel and starts fetching one when its row is
 * tapped. The list is bound again whenever the view model's certificates change, and retry goes
 * through ClickDispatcher kind 20. The fetched certificate ends up in the view model's
 * certificate, paired with the download flag.
 */
package com.garreno.app.ui.main.certificates

import adapter.ContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ClickDispatcher
import app.ui.binding.ListFragmentBinding
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.onRetry
import com.garreno.app.base.showList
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

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyView.adapter = adapter
        binding.onRetry(ClickDispatcher(this, 20))
        viewModel.certificates.observe(viewLifecycleOwner) { binding.showList(adapter, it) }
    }

    /** A certificate was tapped ([download]: its download button): its row is marked busy and it is fetched. */
    fun onCertificateClick(certificate: Certificate, download: Boolean) {
        // A certificate without a uuid can't be looked up, so the tap is ignored and no row is
        // marked.
        val uuid = certificate.uuid ?: return
        adapter.updateSelection(uuid, false)
        // Fetches the whole list again and picks the certificate by uuid; if the certificate is
        // missing or the call fails, nothing is set.
        viewModel.loadCertificate(uuid, download)
    }
}
