package session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.network.AuthResourceWrapper
import com.garreno.app.api.AuthResource
import com.garreno.app.api.AuthResource.AuthStatus
import com.garreno.persistence.model.Configs
import com.garreno.persistence.model.User
import storage.SessionStore
import java.util.UUID

/**
 * The signed-in user and the received configs. The user is kept in the store under
 * "logged_user" and the configs under "configs"; authState tells observers when the user signs in
 * or out.
 */
class SessionManager(val storage: SessionStore) {

    /**
     * Published by whoever signs the user in or out.
     */
    val authState = MutableLiveData<AuthResourceWrapper>()

    /**
     * authState with its user typed.
     */
    val authStatus: LiveData<AuthResource<User>> =
        authState.map { AuthResource(it.status, it.data as User?, null) }

    val configsData = MutableLiveData<Configs?>()

    /**
     * A lesson to open once the screens can, e.g. after signing in.
     */
    val lessonId = MutableLiveData<Int?>()

    /**
     * The TV the user linked for playing lessons, or null.
     */
    val tvName = MutableLiveData<String?>(storage.get(String::class.java, "tv_name"))

    /**
     * The same store as storage.
     */
    val store: SessionStore
        get() = storage

    fun currentUser(): User? = storage.get(User::class.java, "logged_user")

    fun isLoggedIn(): Boolean = !currentUser()?.api_token.isNullOrEmpty()

    fun getUser(): User? = currentUser()

    fun isTvConnected(): Boolean = !tvName.value.isNullOrEmpty()

    fun setTvName(name: String?) {
        storage.put(name, "tv_name")
        tvName.value = name
    }

    /**
     * This install's id, made once and kept.
     */
    fun getDeviceId(): String =
        storage.get(String::class.java, "device_id") ?: UUID.randomUUID().toString().also { storage.put(it, "device_id") }

    /**
     * Terms accepted before signing in are kept on the device.
     */
    fun acceptTerms() {
        storage.put(true, "terms_accepted")
    }

    fun termsAccepted(): Boolean = storage.get(Boolean::class.java, "terms_accepted") == true

    fun login(user: User) {
        storage.put(user, "logged_user")
        authState.value = AuthResourceWrapper(AuthStatus.AUTHENTICATED, user)
    }

    /**
     * Forgets the user; the configs stay.
     */
    fun clearSession() {
        storage.remove("logged_user")
        authState.value = AuthResourceWrapper(AuthStatus.NOT_AUTHENTICATED, null)
    }

    fun getConfigs(): Configs? = configsData.value ?: storage.getConfigs()

    fun current(): Configs? = getConfigs()

    fun loadConfigs(): Configs? = getConfigs()

    fun currentConfigs(): Configs? = getConfigs()

    fun isSubscribed(): Boolean = currentUser()?.subscribed == true

    /**
     * Users the backend allows to record the screen even when the configs forbid it.
     */
    fun isRecordingAllowed(): Boolean = currentUser()?.allow_screen_recording == true

    fun getCredits(): Int? = currentUser()?.credits
}
