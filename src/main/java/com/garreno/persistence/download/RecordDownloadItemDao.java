package com.garreno.persistence.download;

import androidx.lifecycle.LiveData;

import com.garreno.persistence.model.DownloadItem;
import com.garreno.persistence.model.attachments.AttachmentItem;

import java.util.List;

/**
 * The offline downloads table and the attachments kept with them. The list and count reads that
 * return LiveData follow the tables as they change; the others block and must run off the main
 * thread.
 */
public interface RecordDownloadItemDao {

    List<DownloadItem> getDownloads();

    List<DownloadItem> getDownloadsByProduct(int productId);

    LiveData<List<DownloadItem>> observeDownloads();

    LiveData<Integer> observeCompletedCount();

    LiveData<List<DownloadItem>> observeDownloadsByLesson(int lessonId);

    List<AttachmentItem> getAttachments(int lessonId);

    void insert(DownloadItem item);

    void insertAttachment(AttachmentItem item);

    void delete(int lessonId);

    void deleteAll();
}
