package app.adapter.diff

import com.garreno.persistence.model.CustomButton
import com.garreno.app.ui.main.profile.model.ProfileMenuItem

/** The screen that shows a section's buttons and opens the one tapped. */
interface SectionOwner {
    fun onSectionButtonClick(button: CustomButton)
}

/** The screen that shows the profile menu and opens the entry tapped. */
interface ProfileMenuOwner {
    fun onProfileMenuClick(item: ProfileMenuItem)
}
