package com.garreno.app.ui.main.cast_tv

import app.ui.nav.FragmentBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks3.EditorActionHandler
import androidx.navigation.fragment.findNavController
import app.cast.watchers.CastTextWatcher
import com.garreno.app.R
import com.garreno.app.api.Resource
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentCastTvBinding
import com.garreno.persistence.model.TVConnectionResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Links a TV by its connection code: the code typed in the address field is kept as it is typed and
 * sent with the keyboard's Done action. A TV the server knows is kept as the linked one (the play-on-TV dialog
 * names it) and the screen closes; an unknown code shows the error.
 */
class CastTVFragment : BaseFragment() {
    /** The connection code typed so far. */
    @JvmField
    var enteredText: String = ""


    val viewModel: Lazy<CastTvViewModel> = viewModel()

    fun requireBinding(): FragmentCastTvBinding = viewBinding as FragmentCastTvBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCastTvBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackHandler(this, 8))
        requireBinding().addressInput.addTextChangedListener(CastTextWatcher(this, 0))
        requireBinding().addressInput.setOnEditorActionListener(EditorActionHandler(this, 1))
        viewModel.value.castResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> (result.consumeData() as TVConnectionResponse?)?.let {
                    account().setTvName(it.name)
                    executeBack()
                }
                Resource.Status.ERROR -> result.consumeError()?.let {
                    requireBinding().addressLayout.error = getString(R.string.tv_connect_error)
                }
                else -> {}
            }
        }
    }

    /** Whether a code was typed. */
    fun isInputValid(): Boolean = enteredText.isNotBlank()

    /** Leaves the screen. */
    fun executeBack() {
        findNavController().popBackStack()
    }
}
