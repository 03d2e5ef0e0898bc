/*
 * Builds the profile tab from a fixed table of entries: each entry becomes a ProfileMenuItem, all
 * sharing one icon. A click is matched back to its entry by name to find the destination.
 * Navigation goes through the main fragment that findMainFragment returns, so each destination id
 * is navigated with that fragment's findNav. The destination 0 marks the sign-out entry, which
 * clears the session and moves the main screen to its home tab.
 */
package com.garreno.app.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.diff.MultiViewAdapter
import app.adapter.diff.ProfileMenuOwner
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentProfileBinding
import com.garreno.app.ui.main.findMainFragment
import com.garreno.app.ui.main.profile.model.ProfileMenuItem

/**
 * Profile tab: the signed-in user's name and a menu row per screen it opens, the last one signing out.
 */
class ProfileFragment : BaseFragment(), ProfileMenuOwner {

    /** Each row's name, title and the main graph's destination it opens; sign-out opens none. */
    private val entries = listOf(
        Triple("purchases", R.string.profile_purchases, R.id.myPurchasesFragment),
        Triple("subscriptions", R.string.profile_subscriptions, R.id.mySubscriptionsFragment),
        Triple("certificates", R.string.profile_certificates, R.id.certificatesFragment),
        Triple("downloads", R.string.profile_downloads, R.id.downloadsFragment),
        Triple("favorites", R.string.profile_favorites, R.id.favoritesFragment),
        Triple("notifications", R.string.profile_notifications, R.id.notificationsFragment),
        Triple("search", R.string.search, R.id.searchFragment),
        Triple("cast", R.string.profile_cast, R.id.castTVFragment),
        Triple("change_password", R.string.profile_change_password, R.id.changePasswordFragment),
        Triple("terms", R.string.profile_terms, R.id.termsFragment),
        Triple("ranking", R.string.gamification_header_title, R.id.rankingFragment),
        Triple("sign_out", R.string.profile_sign_out, 0),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding as FragmentProfileBinding
        // When there is no current user the name is null, which leaves the text view empty.
        binding.profileName.text = account().currentUser()?.name
        binding.profileMenu.adapter = MultiViewAdapter(this).apply {
            submitList(entries.map { ProfileMenuItem(it.first, it.second, R.drawable.ic_profile_menu) })
        }
    }

    override fun onProfileMenuClick(item: ProfileMenuItem) {
        // With no main fragment found, a click does nothing.
        val main = findMainFragment() ?: return
        // first throws NoSuchElementException when no entry carries the item's name; every item
        // shown is built from entries, so each clicked name is found.
        when (val destination = entries.first { it.first == item.name }.third) {
            // Signed out, the timeline tab sends the user to the login screen.
            0 -> { account().clearSession(); main.navigateToHomeTab() }
            else -> main.findNav().navigate(destination)
        }
    }
}
