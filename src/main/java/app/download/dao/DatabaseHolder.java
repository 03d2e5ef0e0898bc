/*
 * Each method pairs fixed SQL with its arguments. Reads bind ids into a QueryStatement whose
 * second acquire argument equals the number of ? placeholders, and the synchronous ones cast the
 * loader's call() result to the list type the interface returns. Writes pass a lambda to write,
 * which fills the placeholders through three null-aware helpers, so a null model value is stored
 * as SQL NULL.
 */
package app.download.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garreno.persistence.download.DownloadDatabase;
import com.garreno.persistence.download.RecordDownloadItemDao;
import com.garreno.persistence.model.DownloadItem;
import com.garreno.persistence.model.attachments.AttachmentItem;

import java.io.IOException;
import java.util.List;

import db.QueryStatement;

/**
 * The downloads DAO over the database: every read runs its query through DownloadItemLoader, with
 * the loader type that gives its result (a list, a count or the attachments) and that releases
 * the statement at the right time; the LiveData reads hand the loader to Room's invalidation
 * tracker. Writes are statements with bound values, each in its own transaction.
 */
public final class DatabaseHolder implements RecordDownloadItemDao {

    /**
     * The tables the LiveData reads observe: a change to download_item makes Room rerun their
     * loader, while a change to attachment_item alone does not reach them.
     */
    private static final String[] DOWNLOADS = new String[]{"download_item"};

    public final DownloadDatabase database;

    public DatabaseHolder(DownloadDatabase database) {
        this.database = database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DownloadItem> getDownloads() {
        // The cast is unchecked: it holds only as long as the loader built with this kind returns
        // a List of DownloadItem.
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM download_item ORDER BY download_created_at DESC", 0);
        return (List<DownloadItem>) new DownloadItemLoader(this, statement, 0).call();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DownloadItem> getDownloadsByProduct(int productId) {
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM download_item WHERE product_id = ? ORDER BY lesson_order", 1);
        statement.bindLong(1, productId);
        return (List<DownloadItem>) new DownloadItemLoader(this, statement, 1).call();
    }

    @Override
    public LiveData<List<DownloadItem>> observeDownloads() {
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM download_item ORDER BY download_created_at DESC", 0);
        // false means Room runs the loader outside a transaction; the LiveData queries while it
        // has active observers and queries again on each invalidation of the tables in DOWNLOADS.
        return database.getInvalidationTracker().createLiveData(DOWNLOADS, false, new DownloadItemLoader(this, statement, 2));
    }

    @Override
    public LiveData<Integer> observeCompletedCount() {
        QueryStatement statement = QueryStatement.acquire("SELECT COUNT(*) FROM download_item WHERE download_status = ?", 1);
        // Counts only the rows whose download_status equals 3.
        statement.bindLong(1, 3);
        return database.getInvalidationTracker().createLiveData(DOWNLOADS, false, new DownloadItemLoader(this, statement, 3));
    }

    @Override
    public LiveData<List<DownloadItem>> observeDownloadsByLesson(int lessonId) {
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM download_item WHERE lesson_id = ?", 1);
        statement.bindLong(1, lessonId);
        return database.getInvalidationTracker().createLiveData(DOWNLOADS, false, new DownloadItemLoader(this, statement, 6));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<AttachmentItem> getAttachments(int lessonId) {
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM attachment_item WHERE lesson_id = ? ORDER BY `order`", 1);
        statement.bindLong(1, lessonId);
        return (List<AttachmentItem>) new DownloadItemLoader(this, statement, 7).call();
    }

    @Override
    public void insert(DownloadItem item) {
        // There are 31 columns and 31 placeholders, bound by 1-based index in column order, so
        // adding a column means adding its placeholder and its bind at the same position. OR
        // REPLACE makes a row with an existing key overwrite the old one instead of failing.
        write("INSERT OR REPLACE INTO download_item (`lesson_description`,`lesson_duration`,`lesson_file`,`lesson_id`,`lesson_seen`,`lesson_name`,`lesson_order`,`lesson_short_desc`,`lesson_thumb`,`lesson_type`,`lesson_video_id`,`lesson_video_host`,`lesson_next_lesson_id`,`lesson_watermark`,`lesson_percent_seen`,`lesson_last_time_seconds`,`lesson_max_time_seconds`,`lesson_favorite`,`lesson_chromecast_enabled`,`product_id`,`product_name`,`product_thumb`,`product_image`,`module_id`,`module_name`,`download_created_at`,`download_progress`,`download_status`,`download_ID`,`download_path`,`panda_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", statement -> {
            bindString(statement, 1, item.getLesson_description());
            bindNumber(statement, 2, item.getLesson_duration());
            bindString(statement, 3, item.getLesson_file());
            bindNumber(statement, 4, item.getLesson_id());
            bindFlag(statement, 5, item.getLesson_seen());
            bindString(statement, 6, item.getLesson_name());
            bindNumber(statement, 7, item.getLesson_order());
            bindString(statement, 8, item.getLesson_short_desc());
            bindString(statement, 9, item.getLesson_thumb());
            bindString(statement, 10, item.getLesson_type());
            bindString(statement, 11, item.getLesson_video_id());
            bindString(statement, 12, item.getLesson_video_host());
            bindNumber(statement, 13, item.getLesson_next_lesson_id());
            bindFlag(statement, 14, item.getLesson_watermark());
            bindNumber(statement, 15, item.getLesson_percent_seen());
            bindNumber(statement, 16, item.getLesson_last_time_seconds());
            bindNumber(statement, 17, item.getLesson_max_time_seconds());
            bindFlag(statement, 18, item.getLesson_favorite());
            bindFlag(statement, 19, item.getLesson_chromecast_enabled());
            bindNumber(statement, 20, item.getProduct_id());
            bindString(statement, 21, item.getProduct_name());
            bindString(statement, 22, item.getProduct_thumb());
            bindString(statement, 23, item.getProduct_image());
            bindNumber(statement, 24, item.getModule_id());
            bindString(statement, 25, item.getModule_name());
            // These three are bound with bindLong directly, with no null branch, so their getters
            // must yield a value.
            statement.bindLong(26, item.getDownload_created_at());
            statement.bindLong(27, item.getDownload_progress());
            statement.bindLong(28, item.getDownload_status());
            bindNumber(statement, 29, item.getDownload_ID());
            bindString(statement, 30, item.getDownload_path());
            bindString(statement, 31, item.getPanda_key());
        });
    }

    @Override
    public void insertAttachment(AttachmentItem item) {
        write("INSERT OR REPLACE INTO attachment_item (`id`,`lesson_id`,`file_url`,`file_path`,`title`,`order`,`share`) VALUES (?,?,?,?,?,?,?)", statement -> {
            bindNumber(statement, 1, item.getId());
            bindNumber(statement, 2, item.getLesson_id());
            bindString(statement, 3, item.getFile_url());
            bindString(statement, 4, item.getFile_path());
            bindString(statement, 5, item.getTitle());
            bindNumber(statement, 6, item.getOrder());
            bindFlag(statement, 7, item.getShare());
        });
    }

    @Override
    public void delete(int lessonId) {
        // Removes only the download_item rows of that lesson; attachment_item is not touched here.
        write("DELETE FROM download_item WHERE lesson_id = ?", statement -> statement.bindLong(1, lessonId));
    }

    @Override
    public void deleteAll() {
        // The statement has no placeholders, so the binder does nothing.
        write("DELETE FROM download_item", statement -> { });
    }

    private interface Binder {
        void bind(SupportSQLiteStatement statement);
    }

    /**
     * Compiling happens before beginTransaction and binding inside the try. An exception from a
     * binder or from the update therefore skips setTransactionSuccessful, and endTransaction rolls
     * the change back.
     */
    private void write(String sql, Binder binder) {
        // Room's check that this blocking write is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        database.beginTransaction();
        try {
            binder.bind(statement);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. The statement is closed
            // in every case, and a failure to close it is dropped.
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * A null value is written as SQL NULL rather than failing on a null bind.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Every Number is stored as a long through longValue, so an Integer 42 becomes 42 and a
     * non-integral value is truncated, e.g. 2.7 becomes 2.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * true is stored as 1, false as 0, and null as NULL.
     */
    private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
