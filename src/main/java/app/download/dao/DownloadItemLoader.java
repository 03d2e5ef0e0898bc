/*
 * Runs one prepared database query and turns its cursor rows into a result, with the result's
 * shape chosen by an integer type fixed at construction. call() switches on that type. Most values
 * map each row to a DownloadItem holding lesson, product, module and download fields; type 7 maps
 * rows to AttachmentItem objects; type 3 returns the first column of the first row as an Integer
 * or null. Every path opens its cursor through DbQueries.query on the holder's database and closes
 * it in a finally block. Types 2, 3, 6 and 9 leave the shared statement unreleased after call()
 * and release it in finalize(); every other type releases it inside call().
 */
package app.download.dao;

import android.database.Cursor;

import com.bumptech.glide.d_2;
import com.garreno.persistence.model.DownloadItem;
import com.garreno.persistence.model.attachments.AttachmentItem;

import db.Database;
import db.QueryStatement;
import dbutil.DbQueries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is declared to return Object and a caller must cast the
 * result itself. The result is a list of DownloadItem or AttachmentItem, or a nullable Integer for
 * type 3. One instance holds one statement and one type, so the three constructor arguments
 * together fix what every call() on it does.
 */
public final class DownloadItemLoader implements Callable {

    // Selects which query result call() builds.
    public final int type;

    /**
     * Only its database field is read. Every query path casts that field to Database, so a holder
     * whose database is some other type makes the cast throw ClassCastException before any cursor
     * is opened.
     */
    public final DatabaseHolder dao;

    /**
     * Every path of call() and finalize() uses this statement. Which of the two releases it
     * depends on type, so for a given instance the release comes from one place only, never from
     * both call() and finalize().
     */
    public final QueryStatement statement;

    /**
     * Stores the three arguments as given, with no checks. A null holder or statement fails only
     * later, when call() dereferences it. Any int is accepted for type: values other than 0 to 9
     * fall to the default branch of call(), which maps DownloadItem rows and releases the
     * statement.
     */
    public DownloadItemLoader(DatabaseHolder recordDownloadItemDao_Impl, QueryStatement statement, int type) {
        this.type = type;
        this.dao = recordDownloadItemDao_Impl;
        this.statement = statement;
    }

    /**
     * Builds the result for type 1: one DownloadItem per cursor row, in cursor order, then it
     * closes the cursor and releases the statement. Its row mapping matches case 0 of call() field
     * for field, so which rows come back is decided only by the query the statement carries.
     */
    private final Object loadDownloads() {
        // The cast and the query call sit outside the try. If either throws, the finally never
        // runs, so this method neither closes a cursor nor releases the statement on that path.
        Database database = (Database) this.dao.database;
        QueryStatement statement = this.statement;
        Cursor query = DbQueries.query(database, statement, false);
        try {
            // All 31 column names are passed to d_2.r once, before the loop, and the ints it
            // returns are used as column indexes on every row. The loop body therefore does no
            // name handling, and adding a field means adding both a lookup here and a read below.
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // getCount() sizes the list to the row count up front, so adding one item per row
            // never regrows it. A query with no rows yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A fresh cursor sits before its first row, so moveToNext() both advances and reports
            // whether a row exists. The loop stops after the last row and runs zero times on an
            // empty result.
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                // Each nullable column is checked with isNull before it is read, so a SQL NULL is
                // stored as Java null instead of going through getString or getInt.
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // bool starts as null on every row and is assigned only from
                // lesson_chromecast_enabled below, so a NULL in that column leaves the item's
                // chromecast flag null.
                Boolean bool = null;
                // Boolean columns are stored as integers. NULL gives null, 0 gives false and any
                // other value gives true, so a stored 1 and a stored 2 both become Boolean.TRUE.
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                // Same integer-to-Boolean rule as the other flags, written as an if on the preset
                // null instead of a conditional expression. For example, a stored 0 sets bool to
                // FALSE and a NULL keeps it null.
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // download_created_at, download_progress and download_status are read with getLong
                // and getInt without an isNull check. Unlike every other column they reach their
                // setters as primitives, never as null.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                // download_ID is the only column boxed as Long. The other nullable numeric columns
                // become Integer.
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // The finally block still runs before control reaches the caller, so the caller gets
            // the list only after the cursor is closed and the statement released. Every
            // DownloadItem is fully filled by then, so nothing in the list reads from the closed
            // cursor.
            return arrayList;
        } finally {
            // close() runs before release(), and both run whether the loop finishes or throws. If
            // close() itself throws, release() is skipped.
            query.close();
            statement.release();
        }
    }

    /**
     * Type 2 path. It uses the same DownloadItem mapping as loadDownloads, but its finally only
     * closes the cursor. The statement stays held after call() returns, and finalize() releases it
     * because type is 2.
     */
    private final Object readDownloadsKeepingStatement() {
        // Both fields are read inline instead of into locals. Nothing after the query needs the
        // statement, because this method never releases it.
        Cursor query = DbQueries.query((Database) this.dao.database, this.statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // Presized to the row count; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // Reset to null for each row; only the chromecast column below can set it.
                Boolean bool = null;
                // NULL gives null, 0 gives false and any non-zero value gives true for
                // lesson_seen.
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // With lesson_chromecast_enabled holding 5, valueOf4 is 5 and bool becomes TRUE;
                // with NULL, bool stays null.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // These three download columns skip the isNull check that every other column gets.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // The finally still runs before the caller sees this list, but here it closes only the
            // cursor.
            return arrayList;
        } finally {
            // Only the cursor is closed. For type 2 the statement is released by finalize()
            // instead, so it stays held until this object is collected.
            query.close();
        }
    }

    /**
     * Type 4 path. Its steps match loadDownloads exactly, including the release of the statement
     * in the finally, so types 1 and 4 return lists of the same shape; the rows differ only
     * through the query in the statement.
     */
    private final Object fetchDownloads() {
        Database database = (Database) this.dao.database;
        QueryStatement statement = this.statement;
        // The cast and DbQueries.query run before the try, so a failure in either skips the
        // finally below.
        Cursor query = DbQueries.query(database, statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // Row count sizes the list; zero rows give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // bool is reset for every row so a previous row's chromecast flag never carries
                // over.
                Boolean bool = null;
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // Non-zero becomes true, 0 false, and NULL leaves bool null.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // Primitive reads without an isNull check, unlike every other column in this
                // mapping.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // All items are fully built from the cursor before the finally closes it.
            return arrayList;
        } finally {
            // Both cleanup steps run on success and on exceptions from the loop; release() is
            // reached only if close() returns normally.
            query.close();
            statement.release();
        }
    }

    /**
     * Type 5 path, with the same mapping and cleanup as loadDownloads and fetchDownloads: a
     * DownloadItem per row, then close the cursor and release the statement.
     */
    private final Object readDownloads() {
        Database database = (Database) this.dao.database;
        QueryStatement statement = this.statement;
        // Everything from here to the return is covered by the finally; the two lines before it
        // are not.
        Cursor query = DbQueries.query(database, statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // The list holds one item per row, in the order the cursor yields them.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // Only the chromecast flag is written through this variable; the other three flags
                // are converted inline.
                Boolean bool = null;
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // For lesson_chromecast_enabled, 0 gives FALSE, non-zero gives TRUE, and NULL
                // keeps bool null.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // These three download fields are always read as primitives, without an isNull
                // check.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                // download_ID is boxed as Long; NULL gives null.
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // The finally below runs before the caller receives this list.
            return arrayList;
        } finally {
            // Closed first, then released; an exception from close() skips release().
            query.close();
            statement.release();
        }
    }

    /**
     * Type 6 path. The mapping is the same as in the other DownloadItem paths, but only the cursor
     * is closed; finalize() releases the statement because type is 6.
     */
    private final Object readDownloadItemsKeepingStatement() {
        // No locals are kept for the database or the statement, since this path never releases the
        // statement.
        Cursor query = DbQueries.query((Database) this.dao.database, this.statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // Sized from the row count before iteration; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // Starts null on each row and changes only from the chromecast column.
                Boolean bool = null;
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // Example: a stored 1 gives TRUE, a stored 0 gives FALSE, NULL leaves bool null.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // Read as primitives with no isNull check, so these three setters never receive
                // null.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // Returned after the finally has closed the cursor; the items no longer depend on it.
            return arrayList;
        } finally {
            // Leaves the statement held; for type 6, finalize() is what releases it.
            query.close();
        }
    }

    /**
     * Type 7, the only path that builds AttachmentItem objects. It reads seven columns per row,
     * passes them to the AttachmentItem constructor, then closes the cursor and releases the
     * statement.
     */
    private final Object loadAttachments() {
        Database database = (Database) this.dao.database;
        QueryStatement statement = this.statement;
        Cursor query = DbQueries.query(database, statement, false);
        try {
            // Only these seven names are looked up, and none of the lesson_, product_, module_ or
            // download_ names the other paths read. This type therefore expects a statement whose
            // rows carry these attachment columns.
            int r = d_2.r(query, "id");
            int r2 = d_2.r(query, "lesson_id");
            int r3 = d_2.r(query, "file_url");
            int r4 = d_2.r(query, "file_path");
            int r5 = d_2.r(query, "title");
            int r6 = d_2.r(query, "order");
            int r7 = d_2.r(query, "share");
            // Presized to the row count; zero rows give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Every value is read into a local first because AttachmentItem receives them all
                // through its constructor, not through setters as DownloadItem does.
                Boolean bool = null;
                // id, lesson_id and order become Integer, or null when the column is NULL.
                Integer id = query.isNull(r) ? null : Integer.valueOf(query.getInt(r));
                Integer lessonId = query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2));
                String fileUrl = query.isNull(r3) ? null : query.getString(r3);
                String filePath = query.isNull(r4) ? null : query.getString(r4);
                String title = query.isNull(r5) ? null : query.getString(r5);
                Integer order = query.isNull(r6) ? null : Integer.valueOf(query.getInt(r6));
                // share follows the same integer-to-Boolean rule as the DownloadItem flags: NULL
                // leaves bool null, 0 gives false and any other value gives true, so a stored 1
                // gives TRUE.
                Integer share = query.isNull(r7) ? (Integer) null : Integer.valueOf(query.getInt(r7));
                if (share != null) {
                    bool = Boolean.valueOf(share.intValue() != 0);
                }
                // Arguments are matched by position: id, lessonId, fileUrl, filePath, title,
                // order, then the share flag. Swapping two of the three Integers or two of the
                // three Strings would still compile but would put values in the wrong fields.
                arrayList.add(new AttachmentItem(id, lessonId, fileUrl, filePath, title, order, bool));
            }
            // The finally closes the cursor and releases the statement before this list reaches
            // the caller.
            return arrayList;
        } finally {
            // Both run on success and on an exception from the loop; release() is skipped only if
            // close() throws.
            query.close();
            statement.release();
        }
    }

    /**
     * Type 8 path. It matches loadDownloads step for step, including release of the statement, so
     * its result differs from types 1, 4 and 5 only through the statement's query.
     */
    private final Object fetchDownloadItems() {
        Database database = (Database) this.dao.database;
        QueryStatement statement = this.statement;
        // The cast and query open the cursor before the try; a failure here bypasses the finally.
        Cursor query = DbQueries.query(database, statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // Initial capacity equals the row count, so the list is never resized while rows are
            // added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // One variable per row, assigned only from lesson_chromecast_enabled.
                Boolean bool = null;
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // NULL gives null, 0 gives FALSE and any other integer gives TRUE.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // No isNull check on these three columns, unlike the rest of the mapping.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // By the time the caller receives this list, the cursor is closed and the statement
            // released.
            return arrayList;
        } finally {
            // Cleanup order is close, then release; both run even when the loop throws.
            query.close();
            statement.release();
        }
    }

    /**
     * Type 9 path, the last of the four kinds that keep the statement held after call(). It maps
     * rows to DownloadItem as the other paths do and closes only the cursor; finalize() releases
     * the statement.
     */
    private final Object readDownloadRowsKeepingStatement() {
        // The fields are read inline because the statement is not needed again in this method.
        Cursor query = DbQueries.query((Database) this.dao.database, this.statement, false);
        try {
            int r = d_2.r(query, "lesson_description");
            int r2 = d_2.r(query, "lesson_duration");
            int r3 = d_2.r(query, "lesson_file");
            int r4 = d_2.r(query, "lesson_id");
            int r5 = d_2.r(query, "lesson_seen");
            int r6 = d_2.r(query, "lesson_name");
            int r7 = d_2.r(query, "lesson_order");
            int r8 = d_2.r(query, "lesson_short_desc");
            int r9 = d_2.r(query, "lesson_thumb");
            int r10 = d_2.r(query, "lesson_type");
            int r11 = d_2.r(query, "lesson_video_id");
            int r12 = d_2.r(query, "lesson_video_host");
            int r13 = d_2.r(query, "lesson_next_lesson_id");
            int r14 = d_2.r(query, "lesson_watermark");
            int r15 = d_2.r(query, "lesson_percent_seen");
            int r16 = d_2.r(query, "lesson_last_time_seconds");
            int r17 = d_2.r(query, "lesson_max_time_seconds");
            int r18 = d_2.r(query, "lesson_favorite");
            int r19 = d_2.r(query, "lesson_chromecast_enabled");
            int r20 = d_2.r(query, "product_id");
            int r21 = d_2.r(query, "product_name");
            int r22 = d_2.r(query, "product_thumb");
            int r23 = d_2.r(query, "product_image");
            int r24 = d_2.r(query, "module_id");
            int r25 = d_2.r(query, "module_name");
            int r26 = d_2.r(query, "download_created_at");
            int r27 = d_2.r(query, "download_progress");
            int r28 = d_2.r(query, "download_status");
            int r29 = d_2.r(query, "download_ID");
            int r30 = d_2.r(query, "download_path");
            int r31 = d_2.r(query, "panda_key");
            // Sized to the row count; an empty cursor gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                // Reset for each row and set only by the chromecast column.
                Boolean bool = null;
                Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                // For example, a stored 3 gives TRUE and a stored 0 gives FALSE; NULL leaves the
                // flag null.
                Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                if (valueOf4 != null) {
                    bool = Boolean.valueOf(valueOf4.intValue() != 0);
                }
                downloadItem.setLesson_chromecast_enabled(bool);
                downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                // Read straight into primitive setters without an isNull check.
                downloadItem.setDownload_created_at(query.getLong(r26));
                downloadItem.setDownload_progress(query.getInt(r27));
                downloadItem.setDownload_status(query.getInt(r28));
                downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                arrayList.add(downloadItem);
            }
            // Returned after the finally closes the cursor; each item already holds its values.
            return arrayList;
        } finally {
            // Type 9's statement is left for finalize() to release.
            query.close();
        }
    }

    /**
     * Dispatches on type. Cases 0 and 3 and the default run their query inline; each other listed
     * case hands off to one private method. The switch returns from every branch, so exactly one
     * query runs per call().
     */
    @Override
    public final Object call() {
        // Values 0 to 9 each have their own case. Any other int, including negatives, falls to
        // default, which does what case 0 does.
        switch (this.type) {
            // Case 0 maps every row to a DownloadItem exactly as loadDownloads does and releases
            // the statement in its finally, so type 0 and type 1 produce lists of the same shape.
            case 0: {
                Database database = (Database) this.dao.database;
                QueryStatement statement = this.statement;
                // The cast and the query run before the try; if either throws, neither the cursor
                // nor the statement is handled by this branch.
                Cursor query = DbQueries.query(database, statement, false);
                try {
                    int r = d_2.r(query, "lesson_description");
                    int r2 = d_2.r(query, "lesson_duration");
                    int r3 = d_2.r(query, "lesson_file");
                    int r4 = d_2.r(query, "lesson_id");
                    int r5 = d_2.r(query, "lesson_seen");
                    int r6 = d_2.r(query, "lesson_name");
                    int r7 = d_2.r(query, "lesson_order");
                    int r8 = d_2.r(query, "lesson_short_desc");
                    int r9 = d_2.r(query, "lesson_thumb");
                    int r10 = d_2.r(query, "lesson_type");
                    int r11 = d_2.r(query, "lesson_video_id");
                    int r12 = d_2.r(query, "lesson_video_host");
                    int r13 = d_2.r(query, "lesson_next_lesson_id");
                    int r14 = d_2.r(query, "lesson_watermark");
                    int r15 = d_2.r(query, "lesson_percent_seen");
                    int r16 = d_2.r(query, "lesson_last_time_seconds");
                    int r17 = d_2.r(query, "lesson_max_time_seconds");
                    int r18 = d_2.r(query, "lesson_favorite");
                    int r19 = d_2.r(query, "lesson_chromecast_enabled");
                    int r20 = d_2.r(query, "product_id");
                    int r21 = d_2.r(query, "product_name");
                    int r22 = d_2.r(query, "product_thumb");
                    int r23 = d_2.r(query, "product_image");
                    int r24 = d_2.r(query, "module_id");
                    int r25 = d_2.r(query, "module_name");
                    int r26 = d_2.r(query, "download_created_at");
                    int r27 = d_2.r(query, "download_progress");
                    int r28 = d_2.r(query, "download_status");
                    int r29 = d_2.r(query, "download_ID");
                    int r30 = d_2.r(query, "download_path");
                    int r31 = d_2.r(query, "panda_key");
                    // The row count sizes the list; zero rows give an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // A fresh cursor starts before its first row, so the first moveToNext() lands
                    // on row one.
                    while (query.moveToNext()) {
                        DownloadItem downloadItem = new DownloadItem();
                        downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                        downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                        downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                        downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                        // bool is assigned only from lesson_chromecast_enabled; the other flags
                        // are converted inline.
                        Boolean bool = null;
                        Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                        downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                        downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                        downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                        downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                        downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                        downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                        downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                        downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                        downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                        Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                        downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                        downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                        downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                        downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                        Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                        downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                        // Non-zero gives TRUE, 0 gives FALSE, NULL keeps bool null.
                        Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                        if (valueOf4 != null) {
                            bool = Boolean.valueOf(valueOf4.intValue() != 0);
                        }
                        downloadItem.setLesson_chromecast_enabled(bool);
                        downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                        downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                        downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                        downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                        downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                        downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                        // Created time, progress and status are read as primitives, with no isNull
                        // check.
                        downloadItem.setDownload_created_at(query.getLong(r26));
                        downloadItem.setDownload_progress(query.getInt(r27));
                        downloadItem.setDownload_status(query.getInt(r28));
                        downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                        downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                        downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                        arrayList.add(downloadItem);
                    }
                    // Handed back only after the finally below has run.
                    return arrayList;
                } finally {
                    // Releases the statement here, so finalize() does nothing extra for type 0.
                    query.close();
                    statement.release();
                }
            }
            // Types 1, 4, 5 and 8 go to methods that release the statement in their finally, like
            // case 0.
            case 1:
                return loadDownloads();
            // Type 2 goes to a method that only closes the cursor, leaving the release to
            // finalize().
            case 2:
                return readDownloadsKeepingStatement();
            // Type 3 reads a single value: the first column of the first row, as an Integer. With
            // no rows, or a NULL in that column, it returns null. For example, a one-row result
            // holding 12 returns Integer 12, and any further rows or columns are ignored.
            case 3: {
                Integer valueOf;
                Cursor query = DbQueries.query((Database) this.dao.database, this.statement, false);
                try {
                    // moveToFirst() is checked before isNull(0), and && short-circuits, so an
                    // empty cursor never reaches a column read.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        valueOf = Integer.valueOf(query.getInt(0));
                        return valueOf;
                    }
                    // Reached with no rows or a NULL first value; the caller must expect null
                    // here.
                    valueOf = null;
                    return valueOf;
                } finally {
                    // Only the cursor is closed. The statement stays held and finalize() releases
                    // it, since type 3 is one of the four types it handles.
                    query.close();
                }
            }
            // Type 4 releases the statement inside fetchDownloads.
            case 4:
                return fetchDownloads();
            case 5:
                return readDownloads();
            // Type 6 goes to a method that keeps the statement; finalize() releases it.
            case 6:
                return readDownloadItemsKeepingStatement();
            // Type 7 is the only type whose result holds AttachmentItem objects.
            case 7:
                return loadAttachments();
            case 8:
                return fetchDownloadItems();
            // Type 9 keeps the statement, like types 2, 3 and 6.
            case 9:
                return readDownloadRowsKeepingStatement();
            // Catches every int outside 0 to 9 and repeats case 0: a DownloadItem per row, then
            // close and release.
            default: {
                Database database = (Database) this.dao.database;
                QueryStatement statement = this.statement;
                // The cast and the query run before the try, so a failure here skips the finally.
                Cursor query = DbQueries.query(database, statement, false);
                try {
                    int r = d_2.r(query, "lesson_description");
                    int r2 = d_2.r(query, "lesson_duration");
                    int r3 = d_2.r(query, "lesson_file");
                    int r4 = d_2.r(query, "lesson_id");
                    int r5 = d_2.r(query, "lesson_seen");
                    int r6 = d_2.r(query, "lesson_name");
                    int r7 = d_2.r(query, "lesson_order");
                    int r8 = d_2.r(query, "lesson_short_desc");
                    int r9 = d_2.r(query, "lesson_thumb");
                    int r10 = d_2.r(query, "lesson_type");
                    int r11 = d_2.r(query, "lesson_video_id");
                    int r12 = d_2.r(query, "lesson_video_host");
                    int r13 = d_2.r(query, "lesson_next_lesson_id");
                    int r14 = d_2.r(query, "lesson_watermark");
                    int r15 = d_2.r(query, "lesson_percent_seen");
                    int r16 = d_2.r(query, "lesson_last_time_seconds");
                    int r17 = d_2.r(query, "lesson_max_time_seconds");
                    int r18 = d_2.r(query, "lesson_favorite");
                    int r19 = d_2.r(query, "lesson_chromecast_enabled");
                    int r20 = d_2.r(query, "product_id");
                    int r21 = d_2.r(query, "product_name");
                    int r22 = d_2.r(query, "product_thumb");
                    int r23 = d_2.r(query, "product_image");
                    int r24 = d_2.r(query, "module_id");
                    int r25 = d_2.r(query, "module_name");
                    int r26 = d_2.r(query, "download_created_at");
                    int r27 = d_2.r(query, "download_progress");
                    int r28 = d_2.r(query, "download_status");
                    int r29 = d_2.r(query, "download_ID");
                    int r30 = d_2.r(query, "download_path");
                    int r31 = d_2.r(query, "panda_key");
                    // Presized to the row count; an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        DownloadItem downloadItem = new DownloadItem();
                        downloadItem.setLesson_description(query.isNull(r) ? null : query.getString(r));
                        downloadItem.setLesson_duration(query.isNull(r2) ? null : Integer.valueOf(query.getInt(r2)));
                        downloadItem.setLesson_file(query.isNull(r3) ? null : query.getString(r3));
                        downloadItem.setLesson_id(query.isNull(r4) ? null : Integer.valueOf(query.getInt(r4)));
                        // Null unless the chromecast column holds a value.
                        Boolean bool = null;
                        Integer valueOf = query.isNull(r5) ? (Integer) null : Integer.valueOf(query.getInt(r5));
                        downloadItem.setLesson_seen(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                        downloadItem.setLesson_name(query.isNull(r6) ? null : query.getString(r6));
                        downloadItem.setLesson_order(query.isNull(r7) ? null : Integer.valueOf(query.getInt(r7)));
                        downloadItem.setLesson_short_desc(query.isNull(r8) ? null : query.getString(r8));
                        downloadItem.setLesson_thumb(query.isNull(r9) ? null : query.getString(r9));
                        downloadItem.setLesson_type(query.isNull(r10) ? null : query.getString(r10));
                        downloadItem.setLesson_video_id(query.isNull(r11) ? null : query.getString(r11));
                        downloadItem.setLesson_video_host(query.isNull(r12) ? null : query.getString(r12));
                        downloadItem.setLesson_next_lesson_id(query.isNull(r13) ? null : Integer.valueOf(query.getInt(r13)));
                        Integer valueOf2 = query.isNull(r14) ? (Integer) null : Integer.valueOf(query.getInt(r14));
                        downloadItem.setLesson_watermark(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                        downloadItem.setLesson_percent_seen(query.isNull(r15) ? null : Integer.valueOf(query.getInt(r15)));
                        downloadItem.setLesson_last_time_seconds(query.isNull(r16) ? null : Integer.valueOf(query.getInt(r16)));
                        downloadItem.setLesson_max_time_seconds(query.isNull(r17) ? null : Integer.valueOf(query.getInt(r17)));
                        Integer valueOf3 = query.isNull(r18) ? (Integer) null : Integer.valueOf(query.getInt(r18));
                        downloadItem.setLesson_favorite(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                        // 0 gives FALSE, any other integer TRUE, NULL leaves bool null.
                        Integer valueOf4 = query.isNull(r19) ? (Integer) null : Integer.valueOf(query.getInt(r19));
                        if (valueOf4 != null) {
                            bool = Boolean.valueOf(valueOf4.intValue() != 0);
                        }
                        downloadItem.setLesson_chromecast_enabled(bool);
                        downloadItem.setProduct_id(query.isNull(r20) ? null : Integer.valueOf(query.getInt(r20)));
                        downloadItem.setProduct_name(query.isNull(r21) ? null : query.getString(r21));
                        downloadItem.setProduct_thumb(query.isNull(r22) ? null : query.getString(r22));
                        downloadItem.setProduct_image(query.isNull(r23) ? null : query.getString(r23));
                        downloadItem.setModule_id(query.isNull(r24) ? null : Integer.valueOf(query.getInt(r24)));
                        downloadItem.setModule_name(query.isNull(r25) ? null : query.getString(r25));
                        // These three columns never go through isNull, so their setters always get
                        // primitives.
                        downloadItem.setDownload_created_at(query.getLong(r26));
                        downloadItem.setDownload_progress(query.getInt(r27));
                        downloadItem.setDownload_status(query.getInt(r28));
                        downloadItem.setDownload_ID(query.isNull(r29) ? null : Long.valueOf(query.getLong(r29)));
                        downloadItem.setDownload_path(query.isNull(r30) ? null : query.getString(r30));
                        downloadItem.setPanda_key(query.isNull(r31) ? null : query.getString(r31));
                        arrayList.add(downloadItem);
                    }
                    // The finally runs before the caller receives this list.
                    return arrayList;
                } finally {
                    // close() then release(); release() is skipped only if close() throws.
                    query.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * Releases the statement for the four types whose call() path does not: 2, 3, 6 and 9. The JVM
     * runs finalize() at most once, when the object has become unreachable and is being collected,
     * at no fixed time, so until then the statement stays held.
     */
    @Override
    public void finalize() throws Throwable {
        // The cases whose call() leaves the statement open release it here.
        switch (this.type) {
            case 2:
                this.statement.release();
                return;
            // Type 3 is listed although its call() returns an Integer rather than a list; what
            // counts here is only that its case closes the cursor without releasing the statement.
            case 3:
                this.statement.release();
                return;
            // Type 6 leaves the statement held in readDownloadItemsKeepingStatement, so it is
            // released here.
            case 6:
                this.statement.release();
                return;
            // Type 9 leaves the statement held in readDownloadRowsKeepingStatement, so it is
            // released here.
            case 9:
                this.statement.release();
                return;
            // Every other type, including 0, 1, 4, 5, 7, 8 and values outside 0 to 9, already
            // released the statement in call(), so only the superclass finalizer runs. The four
            // release cases return early and so do not call super.finalize().
            default:
                super.finalize();
                return;
        }
    }
}
