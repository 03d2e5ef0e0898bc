package com.garreno.app.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentTermsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionManager
import terms.TermsClickListener

/**
 * Terms of use. Signed in, the box shows the user's tick the server holds, and ticking or unticking
 * it sends it there; signed out, ticking it accepts the terms on this device and leaves. Close leaves.
 */
class TermsFragment : BaseFragment() {

    val viewModel: TermsViewModel by viewModel()
    private val session: SessionManager by inject()

    /** The session, where the terms accepted before signing in are kept. */
    fun preferences(): SessionManager = session

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTermsBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding as FragmentTermsBinding
        binding.acceptCheck.setOnClickListener(TermsClickListener(this, 0))
        binding.closeButton.setOnClickListener(TermsClickListener(this, 1))
        viewModel.checked.observe(viewLifecycleOwner) {
            binding.acceptCheck.isChecked = it == true
            if (session.isLoggedIn()) viewModel.send(it == true)
        }
        if (session.isLoggedIn()) viewModel.load()
    }
}
