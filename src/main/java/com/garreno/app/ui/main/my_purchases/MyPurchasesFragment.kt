/*
 * Lists the user's purchased products and hands a tapped one back to the main screen. The view
 * model's clickEvent loads the list as soon as the view observes it and again at each new value.
 * Each load asks the repository for the purchases and passes the body to showList, or null when
 * the call fails.
 */
package com.garreno.app.ui.main.my_purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ListFragmentBinding
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.base.onRetry
import com.garreno.app.base.showList
import com.garreno.app.repository.getMyPurchases
import com.garreno.app.ui.main.my_purchases.viewmodel.MyPurchasesViewModel
import com.pspdfkit.ui.ClickHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import products.ProductAdapter

/**
 * The user's purchases.
 */
class MyPurchasesFragment : BaseFragment() {

    val viewModelLazy: Lazy<MyPurchasesViewModel> = viewModel()

    /** The purchased products, as the server lists them; a tap opens the product in the main screen's tabs. */
    val adapter = ProductAdapter(null)

    lateinit var binding: ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container).also { binding = it }.cardRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyView.adapter = adapter
        // The product is sent as a fragment result under request_key_open_product, and the back
        // stack is then popped down to mainFragment, which stays on the stack because inclusive is
        // false.
        adapter.listener = { setFragmentResult("request_key_open_product", bundleOf("product" to it)); navController().popBackStack(R.id.mainFragment, false) }
        binding.onRetry(ClickHandler(this, 7))
        viewModelLazy.value.clickEvent.observe(viewLifecycleOwner) { loadList() }
    }

    private fun loadList() {
        binding.emptyText.root.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            binding.showList(adapter, runCatching { viewModelLazy.value.repository.getMyPurchases().body() }.getOrNull())
        }
    }
}
