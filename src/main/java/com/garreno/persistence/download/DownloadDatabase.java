/*
 * Room database over the DownloadItem and AttachmentItem entities, at schema version 1, that
 * lazily builds one RecordDownloadItemDao per database instance and hands the same one back on
 * later calls.
 */
package com.garreno.persistence.download;

import com.garreno.persistence.model.DownloadItem;
import com.garreno.persistence.model.attachments.AttachmentItem;

import androidx.room.Database;

import app.download.dao.DatabaseHolder;

/**
 * The app's local database of lessons kept for offline use.
 */
@Database(entities = {DownloadItem.class, AttachmentItem.class}, version = 1, exportSchema = false)
public abstract class DownloadDatabase extends db.Database {

    private volatile RecordDownloadItemDao downloadDao;

    public RecordDownloadItemDao downloadDao() {
        if (downloadDao == null) {
            synchronized (this) {
                if (downloadDao == null) {
                    // The second null check keeps threads that all passed the first check from
                    // each building a DatabaseHolder, and volatile makes the assigned one visible
                    // to them.
                    downloadDao = new DatabaseHolder(this);
                }
            }
        }
        return downloadDao;
    }
}
