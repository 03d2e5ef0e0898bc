package account

import com.garreno.persistence.model.Features
import session.SessionManager

/**
 * What the configs allow: the offline download quota and whether lessons can be rated. Screens
 * also reach the session's configs through it as configs, preferences or settings.
 */
class AccessManager(private val sessionManager: SessionManager) {

    val configs: SessionManager
        get() = sessionManager

    val preferences: SessionManager
        get() = sessionManager

    val settings: SessionManager
        get() = sessionManager

    val configRepository: SessionManager
        get() = sessionManager

    fun getDownloadLimit(): Int =
        sessionManager.getConfigs()?.features?.downloads_limit ?: Features.DOWNLOAD_LIMIT

    fun isRatingEnabled(): Boolean = sessionManager.getConfigs()?.features?.showRatings == true
}
