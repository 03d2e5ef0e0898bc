package handlers

import androidx.lifecycle.Lifecycle
import com.garreno.app.ui.main.community.BaseCommunityFragment
import session.SessionManager

/**
 * Handles a community list's post actions for [fragment] while [lifecycle] lasts, as the signed-in
 * user of [sessionManager].
 */
class CommunityPostHandler(
    val fragment: BaseCommunityFragment,
    val lifecycle: Lifecycle,
    val sessionManager: SessionManager,
)
