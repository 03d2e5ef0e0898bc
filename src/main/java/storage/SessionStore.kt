package storage

import android.content.Context
import android.content.SharedPreferences
import com.garreno.persistence.model.Configs
import com.google.gson.Gson

/**
 * The app's small local store: each value is kept as JSON under its key in one preferences file,
 * so it survives restarts. A value that no longer parses reads as null.
 */
class SessionStore(context: Context, private val gson: Gson) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("session_store", Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun put(value: Any?, key: String) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    fun <T> get(type: Class<T>, key: String): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * The configs the app last received from app/home.
     */
    fun getConfigs(): Configs? = get(Configs::class.java, "configs")
}
