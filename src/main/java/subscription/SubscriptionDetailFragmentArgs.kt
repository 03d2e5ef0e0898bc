/*
 * Carries a required Subscription argument for the subscription detail screen and rebuilds it from
 * a navigation Bundle. A missing key or a null value each raise IllegalArgumentException with a
 * distinct message.
 */
package subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.garreno.persistence.model.Subscription

import java.io.Serializable

data class SubscriptionDetailFragmentArgs(
    val subscription: Subscription,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDetailFragmentArgs {
            bundle.setClassLoader(SubscriptionDetailFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("subscription")) {
                val subscription = when {
                    // Both branches perform the same cast, so these checks only decide whether to
                    // throw; the exception is reached only if Subscription implements neither
                    // Parcelable nor Serializable.
                    Parcelable::class.java.isAssignableFrom(Subscription::class.java) ->
                        bundle.get("subscription") as Subscription?
                    Serializable::class.java.isAssignableFrom(Subscription::class.java) ->
                        bundle.get("subscription") as Subscription?
                    else -> throw UnsupportedOperationException(
                        Subscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present but mapped to null is rejected here, separately from the
                // missing-key case below.
                if (subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
                SubscriptionDetailFragmentArgs(subscription)
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
