package com.garreno.app.ui.main.certificates

import adapter.ContentAdapter
import com.garreno.app.base.BaseFragment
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

    /** A certificate was tapped ([download]: its download button): its row is marked busy and it is fetched. */
    fun onCertificateClick(certificate: Certificate, download: Boolean) {
        val uuid = certificate.uuid ?: return
        adapter.updateSelection(uuid, false)
        viewModel.loadCertificate(uuid, download)
    }
}
