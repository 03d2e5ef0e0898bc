package com.garreno.persistence.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A lesson kept for offline use, one row per lesson, with the state of its file as the download
 * service last set it (download_status, and download_progress in percent).
 */
@Entity(tableName = "download_item")
public class DownloadItem implements Parcelable, Serializable {

    private String lesson_description;
    private Integer lesson_duration;
    private String lesson_file;
    @PrimaryKey
    @NonNull
    private Integer lesson_id;
    /**
     * The seen, watermark, favorite and chromecast flags are boxed Booleans, so an unknown value
     * stays null rather than false.
     */
    private Boolean lesson_seen;
    private String lesson_name;
    private Integer lesson_order;
    private String lesson_short_desc;
    private String lesson_thumb;
    private String lesson_type;
    private String lesson_video_id;
    private String lesson_video_host;
    private Integer lesson_next_lesson_id;
    private Boolean lesson_watermark;
    private Integer lesson_percent_seen;
    private Integer lesson_last_time_seconds;
    private Integer lesson_max_time_seconds;
    private Boolean lesson_favorite;
    private Boolean lesson_chromecast_enabled;
    /**
     * The product and module columns flatten the nested Product and Module; toLesson rebuilds both
     * objects even when every one of these columns is null.
     */
    private Integer product_id;
    private String product_name;
    private String product_thumb;
    private String product_image;
    private Integer module_id;
    private String module_name;
    private long download_created_at;
    private int download_progress;
    private int download_status;
    private Long download_ID;
    /**
     * Local file path; when it is non-empty, toLesson uses it as Lesson.file in place of
     * lesson_file.
     */
    private String download_path;
    private String panda_key;

    public DownloadItem() {
    }

    /** Parcelled field by field, in the order the fields are declared. */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each field is written with writeValue, which tags the value's type and accepts null.
        // CREATOR must read the same fields in exactly this order, so a new field goes into both
        // lists at the same position.
        dest.writeValue(lesson_description);
        dest.writeValue(lesson_duration);
        dest.writeValue(lesson_file);
        // The key goes through writeValue like the other fields, so a null id crosses the parcel
        // as null.
        dest.writeValue(lesson_id);
        dest.writeValue(lesson_seen);
        dest.writeValue(lesson_name);
        dest.writeValue(lesson_order);
        dest.writeValue(lesson_short_desc);
        dest.writeValue(lesson_thumb);
        dest.writeValue(lesson_type);
        dest.writeValue(lesson_video_id);
        dest.writeValue(lesson_video_host);
        dest.writeValue(lesson_next_lesson_id);
        dest.writeValue(lesson_watermark);
        dest.writeValue(lesson_percent_seen);
        dest.writeValue(lesson_last_time_seconds);
        dest.writeValue(lesson_max_time_seconds);
        dest.writeValue(lesson_favorite);
        dest.writeValue(lesson_chromecast_enabled);
        dest.writeValue(product_id);
        dest.writeValue(product_name);
        dest.writeValue(product_thumb);
        dest.writeValue(product_image);
        dest.writeValue(module_id);
        dest.writeValue(module_name);
        // The primitives are boxed here, long to Long and int to Integer, which is why CREATOR
        // casts them back to Long and Integer.
        dest.writeValue(download_created_at);
        dest.writeValue(download_progress);
        dest.writeValue(download_status);
        dest.writeValue(download_ID);
        dest.writeValue(download_path);
        dest.writeValue(panda_key);
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the parcel reader through this public static CREATOR field.
     */
    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel in) {
            // Each readValue call returns a value of the type writeToParcel tagged at that
            // position, so each cast below must name the type that was written there.
            ClassLoader loader = DownloadItem.class.getClassLoader();
            // Fields are assigned directly on a fresh item, without going through the setters.
            DownloadItem item = new DownloadItem();
            // A read out of order hands the wrong type to a cast and throws ClassCastException, or
            // silently swaps two fields of the same type, such as lesson_name and
            // lesson_short_desc.
            item.lesson_description = (String) in.readValue(loader);
            item.lesson_duration = (Integer) in.readValue(loader);
            item.lesson_file = (String) in.readValue(loader);
            item.lesson_id = (Integer) in.readValue(loader);
            item.lesson_seen = (Boolean) in.readValue(loader);
            item.lesson_name = (String) in.readValue(loader);
            item.lesson_order = (Integer) in.readValue(loader);
            item.lesson_short_desc = (String) in.readValue(loader);
            item.lesson_thumb = (String) in.readValue(loader);
            item.lesson_type = (String) in.readValue(loader);
            item.lesson_video_id = (String) in.readValue(loader);
            item.lesson_video_host = (String) in.readValue(loader);
            item.lesson_next_lesson_id = (Integer) in.readValue(loader);
            item.lesson_watermark = (Boolean) in.readValue(loader);
            item.lesson_percent_seen = (Integer) in.readValue(loader);
            item.lesson_last_time_seconds = (Integer) in.readValue(loader);
            item.lesson_max_time_seconds = (Integer) in.readValue(loader);
            item.lesson_favorite = (Boolean) in.readValue(loader);
            item.lesson_chromecast_enabled = (Boolean) in.readValue(loader);
            item.product_id = (Integer) in.readValue(loader);
            item.product_name = (String) in.readValue(loader);
            item.product_thumb = (String) in.readValue(loader);
            item.product_image = (String) in.readValue(loader);
            item.module_id = (Integer) in.readValue(loader);
            item.module_name = (String) in.readValue(loader);
            // The value is cast to Long and then unboxed into the primitive field; it was written
            // from a primitive, so it is never null here.
            item.download_created_at = (Long) in.readValue(loader);
            // Progress and status unbox the same way, from the Integer that writeToParcel boxed.
            item.download_progress = (Integer) in.readValue(loader);
            item.download_status = (Integer) in.readValue(loader);
            item.download_ID = (Long) in.readValue(loader);
            item.download_path = (String) in.readValue(loader);
            item.panda_key = (String) in.readValue(loader);
            return item;
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };

    public String getLesson_description() {
        return lesson_description;
    }

    public void setLesson_description(String lesson_description) {
        this.lesson_description = lesson_description;
    }
    public Integer getLesson_duration() {
        return lesson_duration;
    }

    public void setLesson_duration(Integer lesson_duration) {
        this.lesson_duration = lesson_duration;
    }
    public String getLesson_file() {
        return lesson_file;
    }

    public void setLesson_file(String lesson_file) {
        this.lesson_file = lesson_file;
    }
    public Integer getLesson_id() {
        return lesson_id;
    }

    /**
     * The id is the row key, so changing it on a stored item makes the next write go to another
     * lesson's row.
     */
    public void setLesson_id(Integer lesson_id) {
        this.lesson_id = lesson_id;
    }
    public Boolean getLesson_seen() {
        return lesson_seen;
    }

    public void setLesson_seen(Boolean lesson_seen) {
        this.lesson_seen = lesson_seen;
    }
    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }
    public Integer getLesson_order() {
        return lesson_order;
    }

    public void setLesson_order(Integer lesson_order) {
        this.lesson_order = lesson_order;
    }
    public String getLesson_short_desc() {
        return lesson_short_desc;
    }

    public void setLesson_short_desc(String lesson_short_desc) {
        this.lesson_short_desc = lesson_short_desc;
    }
    public String getLesson_thumb() {
        return lesson_thumb;
    }

    public void setLesson_thumb(String lesson_thumb) {
        this.lesson_thumb = lesson_thumb;
    }
    public String getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(String lesson_type) {
        this.lesson_type = lesson_type;
    }
    public String getLesson_video_id() {
        return lesson_video_id;
    }

    public void setLesson_video_id(String lesson_video_id) {
        this.lesson_video_id = lesson_video_id;
    }
    public String getLesson_video_host() {
        return lesson_video_host;
    }

    public void setLesson_video_host(String lesson_video_host) {
        this.lesson_video_host = lesson_video_host;
    }
    public Integer getLesson_next_lesson_id() {
        return lesson_next_lesson_id;
    }

    public void setLesson_next_lesson_id(Integer lesson_next_lesson_id) {
        this.lesson_next_lesson_id = lesson_next_lesson_id;
    }
    public Boolean getLesson_watermark() {
        return lesson_watermark;
    }

    public void setLesson_watermark(Boolean lesson_watermark) {
        this.lesson_watermark = lesson_watermark;
    }
    public Integer getLesson_percent_seen() {
        return lesson_percent_seen;
    }

    public void setLesson_percent_seen(Integer lesson_percent_seen) {
        this.lesson_percent_seen = lesson_percent_seen;
    }
    public Integer getLesson_last_time_seconds() {
        return lesson_last_time_seconds;
    }

    public void setLesson_last_time_seconds(Integer lesson_last_time_seconds) {
        this.lesson_last_time_seconds = lesson_last_time_seconds;
    }
    public Integer getLesson_max_time_seconds() {
        return lesson_max_time_seconds;
    }

    public void setLesson_max_time_seconds(Integer lesson_max_time_seconds) {
        this.lesson_max_time_seconds = lesson_max_time_seconds;
    }
    public Boolean getLesson_favorite() {
        return lesson_favorite;
    }

    public void setLesson_favorite(Boolean lesson_favorite) {
        this.lesson_favorite = lesson_favorite;
    }
    public Boolean getLesson_chromecast_enabled() {
        return lesson_chromecast_enabled;
    }

    public void setLesson_chromecast_enabled(Boolean lesson_chromecast_enabled) {
        this.lesson_chromecast_enabled = lesson_chromecast_enabled;
    }
    public Integer getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
    public String getProduct_thumb() {
        return product_thumb;
    }

    public void setProduct_thumb(String product_thumb) {
        this.product_thumb = product_thumb;
    }
    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }
    public Integer getModule_id() {
        return module_id;
    }

    public void setModule_id(Integer module_id) {
        this.module_id = module_id;
    }
    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }
    public long getDownload_created_at() {
        return download_created_at;
    }

    public void setDownload_created_at(long download_created_at) {
        this.download_created_at = download_created_at;
    }
    /**
     * A percentage per the class note; toLesson carries neither progress nor status, download_ID
     * or the creation time into the Lesson.
     */
    public int getDownload_progress() {
        return download_progress;
    }

    public void setDownload_progress(int download_progress) {
        this.download_progress = download_progress;
    }
    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }
    public Long getDownload_ID() {
        return download_ID;
    }

    public void setDownload_ID(Long download_ID) {
        this.download_ID = download_ID;
    }
    /**
     * A null or empty path makes toLesson fall back to lesson_file.
     */
    public String getDownload_path() {
        return download_path;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }
    public String getPanda_key() {
        return panda_key;
    }

    public void setPanda_key(String panda_key) {
        this.panda_key = panda_key;
    }

    /**
     * The lesson as the screens show it, rebuilt from the stored columns.
     */
    public Lesson toLesson() {
        // Builds a new Lesson on every call, so later changes to the result do not reach this
        // item.
        Lesson lesson = new Lesson();
        lesson.setId(lesson_id);
        lesson.setName(lesson_name);
        lesson.setDescription(lesson_description);
        lesson.setThumb(lesson_thumb);
        lesson.setLesson_seen(lesson_seen);
        lesson.setType(lesson_type);
        // The local copy wins: with download_path set to a stored file, Lesson.file becomes that
        // path, and with download_path null or empty it becomes lesson_file.
        lesson.setFile(download_path != null && !download_path.isEmpty() ? download_path : lesson_file);
        lesson.setShort_desc(lesson_short_desc);
        lesson.setOrder(lesson_order);
        lesson.setDuration(lesson_duration);
        lesson.setVideo_id(lesson_video_id);
        lesson.setVideoHost(lesson_video_host);
        lesson.setNext_lesson_id(lesson_next_lesson_id);
        lesson.setWatermark(lesson_watermark);
        lesson.setPercent_seen(lesson_percent_seen);
        lesson.setLast_time_seconds(lesson_last_time_seconds);
        lesson.setMax_time_seconds(lesson_max_time_seconds);
        lesson.setFavorite(lesson_favorite);
        // setChromecastEnabled is the setter Kotlin generates for Lesson's isChromecastEnabled
        // property.
        lesson.setChromecastEnabled(lesson_chromecast_enabled);
        // A Product and a Module are created even when their id and name columns are null, so the
        // rebuilt lesson never has a null product or module.
        Product product = new Product();
        product.setId(product_id);
        product.setName(product_name);
        product.setThumb(product_thumb);
        product.setImage(product_image);
        lesson.setProduct(product);
        Module module = new Module();
        module.setId(module_id);
        module.setName(module_name);
        lesson.setModule(module);
        // Lesson properties with no column here, such as rating, annotation, attachments,
        // questions, the quiz flags and the AI actions, keep Lesson's defaults of null or false.
        lesson.setPanda_key(panda_key);
        return lesson;
    }
}
