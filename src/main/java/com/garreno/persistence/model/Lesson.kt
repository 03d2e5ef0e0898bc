package com.garreno.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.garreno.persistence.model.ai.AiAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Lesson(
    var id: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var thumb: String? = null,
    var lesson_seen: Boolean? = null,
    var type: String? = null,
    var file: String? = null,
    var short_desc: String? = null,
    var order: Int? = null,
    var duration: Int? = null,
    var video_id: String? = null,
    @SerializedName("video_host")
    var videoHost: String? = null,
    var next_lesson_id: Int? = null,
    var watermark: Boolean? = null,
    var percent_seen: Int? = null,
    var last_time_seconds: Int? = null,
    var max_time_seconds: Int? = null,
    var favorite: Boolean? = null,
    @SerializedName("is_chromecast_enabled")
    var isChromecastEnabled: Boolean? = null,
    var product: Product? = null,
    var module: Module? = null,
    var rating: Rating? = null,
    @SerializedName("rating_avg")
    var ratingAvg: Double? = null,
    var annotation: Note? = null,
    var attachments: ArrayList<Attachment>? = null,
    var questions: ArrayList<Question>? = null,
    var questions_count: Int? = null,
    @SerializedName("score_str")
    var scoreStr: String? = null,
    @SerializedName("flow_ai_quiz")
    var flowAiQuiz: Boolean = false,
    @SerializedName("is_quiz")
    var isQuiz: Boolean = false,
    @SerializedName("ai_actions")
    var aiActions: ArrayList<AiAction>? = null,
    @SerializedName("open_in_external_browser")
    var openInExternalBrowser: Boolean? = null,
    var waiting_title: String? = null,
    var waiting_subtitle: String? = null,
    var panda_key: String? = null,
    var content: String? = null
) : Serializable, Parcelable {

    /** Parcelled whole, as its serialized form (the screens read it either way). */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lesson> {
            // Reads back the one serialized object that writeToParcel wrote. Every non-null nested
            // object, including Product, Module and the list items, must itself be Serializable,
            // or writeSerializable fails at write time.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as Lesson

            override fun newArray(size: Int): Array<Lesson?> = arrayOfNulls(size)
        }
    }

    /**
     * Only file and video lessons can be kept for offline use.
     */
    fun hasDownload(): Boolean = !file.isNullOrEmpty() || !video_id.isNullOrEmpty()

    // Builds a new row from this lesson. Progress, status, download id and path stay at their
    // initial 0 or null, so toLesson on the result falls back to the lesson's own file.
    fun toDownload(): DownloadItem {
        val item = DownloadItem()
        item.lesson_description = description
        item.lesson_duration = duration
        item.lesson_file = file
        // id becomes the row key, so the lesson needs a non-null id before the item is stored.
        item.lesson_id = id
        item.lesson_seen = lesson_seen
        item.lesson_name = name
        item.lesson_order = order
        item.lesson_short_desc = short_desc
        item.lesson_thumb = thumb
        item.lesson_type = type
        item.lesson_video_id = video_id
        item.lesson_video_host = videoHost
        item.lesson_next_lesson_id = next_lesson_id
        item.lesson_watermark = watermark
        item.lesson_percent_seen = percent_seen
        item.lesson_last_time_seconds = last_time_seconds
        item.lesson_max_time_seconds = max_time_seconds
        item.lesson_favorite = favorite
        item.lesson_chromecast_enabled = isChromecastEnabled
        // The ?. calls leave these columns null when product or module is missing, and toLesson
        // still rebuilds empty Product and Module objects from them.
        item.product_id = product?.id
        item.product_name = product?.name
        item.product_thumb = product?.thumb
        item.product_image = product?.image
        item.module_id = module?.id
        item.module_name = module?.name
        // The creation time is taken at conversion, in epoch milliseconds, not when the row is
        // written.
        item.download_created_at = System.currentTimeMillis()
        item.panda_key = panda_key
        return item
    }
}
