/*
 * A Room entity for a lesson attachment, stored in the table attachment_item and keyed by id.
 * Values are set only through the constructor and read through getters, so a row cannot change
 * once built.
 */
package com.garreno.persistence.model.attachments;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A lesson attachment kept for offline use: file_path is the local copy of file_url.
 */
@Entity(tableName = "attachment_item")
public class AttachmentItem {

    /**
     * The key is never generated, because autoGenerate is not set, so every AttachmentItem must be
     * given its id by whoever creates it.
     */
    @PrimaryKey
    @NonNull
    private Integer id;
    /**
     * Integer rather than int, so an attachment may have no lesson_id.
     */
    private Integer lesson_id;
    private String file_url;
    private String file_path;
    private String title;
    /**
     * The column name is given explicitly; order is an SQL keyword, so hand-written queries that
     * name it must quote it.
     */
    @ColumnInfo(name = "order")
    private Integer order;
    private Boolean share;

    /**
     * With no setters, Room builds rows through this constructor, matching each parameter to the
     * field of the same name.
     */
    public AttachmentItem(Integer id, Integer lesson_id, String file_url, String file_path, String title, Integer order, Boolean share) {
        this.id = id;
        this.lesson_id = lesson_id;
        this.file_url = file_url;
        this.file_path = file_path;
        this.title = title;
        this.order = order;
        this.share = share;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLesson_id() {
        return lesson_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getTitle() {
        return title;
    }

    public Integer getOrder() {
        return order;
    }

    public Boolean getShare() {
        return share;
    }
}
