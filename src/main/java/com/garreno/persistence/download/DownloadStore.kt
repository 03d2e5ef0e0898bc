package com.garreno.persistence.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.garreno.persistence.model.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lessons kept for offline use, in the app's downloads database. Writes run on the IO
 * dispatcher; the LiveData reads follow the table as it changes.
 */
object DownloadStore {

    @Volatile
    private var database: DownloadDatabase? = null

    fun dao(context: Context): RecordDownloadItemDao = database(context).downloadDao()

    private fun database(context: Context): DownloadDatabase =
        database ?: synchronized(this) {
            database ?: Room.databaseBuilder(context.applicationContext, DownloadDatabase::class.java, "downloads.db")
                .build()
                .also { database = it }
        }

    /**
     * Stores a new download, replacing any earlier one of the same lesson.
     */
    suspend fun saveDownload(context: Context, item: DownloadItem) = save(context, item)

    /**
     * Stores the item as it is now, replacing the lesson's row.
     */
    suspend fun save(context: Context, item: DownloadItem) = withContext(Dispatchers.IO) {
        dao(context).insert(item)
    }

    fun getDownloadLiveData(lessonId: Int, context: Context): LiveData<List<DownloadItem>> =
        getDownloadsByLesson(lessonId, context)

    fun getDownloadsByLesson(lesson_id: Int, context: Context): LiveData<List<DownloadItem>> =
        dao(context).observeDownloadsByLesson(lesson_id)
}
