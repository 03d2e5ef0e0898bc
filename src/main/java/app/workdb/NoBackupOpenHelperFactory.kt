/*
 * Builds framework SQLite open helpers for databases, accepting only configurations that carry a
 * database name.
 */
package app.workdb

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Creates open helpers for databases kept in the no backup directory.
 */
class NoBackupOpenHelperFactory(
    @JvmField val context: Context
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = configuration.callback
        // A null or empty name, such as "", throws IllegalArgumentException before any helper is
        // created.
        if (configuration.name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                """
                Must set a non-null database name to a configuration that uses the no backup directory.
                """.trimIndent()
            )
        }
        return androidx.sqlite.db.framework.c_2(context, configuration.name, callback,
            true, true)
    }
}
