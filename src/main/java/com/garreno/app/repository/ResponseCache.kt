package com.garreno.app.repository

import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * Keeps the last good reply of a call as JSON in the app's cache folder, one file per key, so a
 * screen can show it while offline. A missing or unreadable file loads as null.
 */
class ResponseCache(context: Context, private val gson: Gson) {

    private val folder = File(context.cacheDir, "responses")

    /**
     * A null value deletes what the key held.
     */
    fun save(value: Any?, key: String) {
        val file = File(folder, key)
        if (value == null) {
            file.delete()
            return
        }
        folder.mkdirs()
        file.writeText(gson.toJson(value))
    }

    fun <T> load(type: Class<T>, key: String): T? {
        val file = File(folder, key)
        if (!file.exists()) return null
        return try {
            gson.fromJson(file.readText(), type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
