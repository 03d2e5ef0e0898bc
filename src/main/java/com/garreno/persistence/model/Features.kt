/*
 * Features holds app feature flags and settings; the @SerializedName annotations map JSON keys for
 * Gson, and the class is passed between Android components as a Parcelable. writeToParcel writes
 * every field in declaration order, and Creator.createFromParcel reads them back in exactly that
 * order, so any added, removed or reordered field must be changed in both places. Nullable
 * numbers, booleans, lists and nested configs get an int presence flag before their data. Strings
 * rely on writeString's own null handling, and shorts uses writeParcelable.
 */
package com.garreno.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin without those arguments, downloads_limit starts at DOWNLOAD_LIMIT (8) and
 * downloads_expiration_days starts at DOWNLOAD_EXPIRATION_DAYS (15); every other field starts as
 * null.
 */
data class Features(
    var can_post: Boolean? = null,
    var force_rating: Boolean? = null,
    var title_rating: String? = null,
    var desc_rating: String? = null,
    var highlight_timer: Long? = null,
    var downloads_limit: Int? = DOWNLOAD_LIMIT,
    var downloads_expiration_days: Int? = DOWNLOAD_EXPIRATION_DAYS,
    var profile_buttons: ArrayList<CustomButton>? = null,
    var support_buttons: ArrayList<CustomButton>? = null,
    var activation_coupon: ActivationCouponConfig? = null,
    var default_language: String? = null,
    @SerializedName("community")
    var community: CommunityFeatures? = null,
    @SerializedName("stories_enabled")
    var storiesEnabled: Boolean? = null,
    @SerializedName("enable_purchases_list")
    var enablePurchasesList: Boolean? = null,
    @SerializedName("enable_subscription_list_profile")
    var enableSubscriptionListProfile: Boolean? = null,
    @SerializedName("enable_comments_lessons")
    var enableCommentLessons: Boolean? = null,
    @SerializedName("enable_comments_posts")
    var enableCommentsPosts: Boolean? = null,
    @SerializedName("panda_video")
    var pandaConfig: PandaConfig? = null,
    @SerializedName("show_ratings")
    var showRatings: Boolean? = null,
    @SerializedName("is_chromecast_enabled")
    var isChromecastEnabled: Boolean? = null,
    @SerializedName("shorts")
    var shorts: DefaultFeatureConfig? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean takes two ints when present and one when absent: true writes 1,1, false writes
        // 1,0 and null writes only 0.
        can_post.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        force_rating.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        parcel.writeString(title_rating)
        parcel.writeString(desc_rating)
        // The flag is an int but the value is a long, so the reader must call readLong after the
        // flag, not readInt.
        highlight_timer.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
        downloads_limit.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        downloads_expiration_days.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // A list is written as flag, size, then each button's own fields back to back. An empty
        // list writes 1,0 and reads back as an empty list, not null.
        profile_buttons.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (button in it) button.writeToParcel(parcel, flags)
            }
        }
        support_buttons.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (button in it) button.writeToParcel(parcel, flags)
            }
        }
        // Nested configs write their fields inline through their own writeToParcel, with no class
        // name, so the reader must call that exact type's CREATOR.
        activation_coupon.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(default_language)
        community.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        storiesEnabled.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        enablePurchasesList.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        enableSubscriptionListProfile.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        enableCommentLessons.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        enableCommentsPosts.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        pandaConfig.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        showRatings.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        isChromecastEnabled.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        // writeParcelable records the class and handles null itself, so no presence flag is
        // written here; it must stay the last field, matching readParcelable at the end of
        // createFromParcel.
        parcel.writeParcelable(shorts, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            // The first readInt consumes the presence flag, and the second runs only when the flag
            // is nonzero. For the bytes 1,0 this gives false; for a lone 0 it gives null and reads
            // nothing more.
            val canPost = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val forceRating = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val titleRating = parcel.readString()
            val descRating = parcel.readString()
            // This must read a long to match writeLong; reading an int here would misalign every
            // later field.
            val highlightTimer = if (parcel.readInt() == 0) null else parcel.readLong()
            val downloadsLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val downloadsExpirationDays = if (parcel.readInt() == 0) null else parcel.readInt()
            val profileButtons = if (parcel.readInt() == 0) null else {
                // The loop consumes exactly size button records, so the size must be read before
                // any button data.
                val size = parcel.readInt()
                val list = ArrayList<CustomButton>(size)
                for (i in 0 until size) list.add(CustomButton.CREATOR.createFromParcel(parcel))
                list
            }
            val supportButtons = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<CustomButton>(size)
                for (i in 0 until size) list.add(CustomButton.CREATOR.createFromParcel(parcel))
                list
            }
            val activationCoupon = if (parcel.readInt() == 0) null else ActivationCouponConfig.CREATOR.createFromParcel(parcel)
            val defaultLanguage = parcel.readString()
            val communityFeatures = if (parcel.readInt() == 0) null else CommunityFeatures.CREATOR.createFromParcel(parcel)
            val stories = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val purchasesList = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subscriptionListProfile = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val commentLessons = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val commentsPosts = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val panda = if (parcel.readInt() == 0) null else PandaConfig.CREATOR.createFromParcel(parcel)
            val ratings = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val chromecastEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Features' class loader is passed so readParcelable can resolve the
            // DefaultFeatureConfig class named in the parcel.
            val shortsConfig = parcel.readParcelable<DefaultFeatureConfig>(Features::class.java.classLoader)
            // The arguments are positional, so their order must match the constructor's parameter
            // order exactly, or values land in the wrong fields.
            return Features(
                canPost, forceRating, titleRating, descRating, highlightTimer, downloadsLimit,
                downloadsExpirationDays, profileButtons, supportButtons, activationCoupon, defaultLanguage,
                communityFeatures, stories, purchasesList, subscriptionListProfile, commentLessons,
                commentsPosts, panda, ratings, chromecastEnabled, shortsConfig
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Features> = Creator()

        /**
         * These are the defaults used for the two download parameters in the constructor.
         */
        const val DOWNLOAD_LIMIT = 8
        const val DOWNLOAD_EXPIRATION_DAYS = 15
    }
}
