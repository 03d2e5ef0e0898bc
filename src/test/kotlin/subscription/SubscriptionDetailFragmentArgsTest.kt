/*
 * Checks that SubscriptionDetailFragmentArgs.fromBundle returns the Serializable stored under
 * subscription, compared by equals, and throws IllegalArgumentException when the key is missing or
 * holds null.
 */
package subscription

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.persistence.model.Subscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SubscriptionDetailFragmentArgsTest {
    @Test
    fun readsTheSubscriptionWhichIsRequired() {
        val subscription = Subscription(7, "Yearly")
        val args = SubscriptionDetailFragmentArgs.fromBundle(Bundle().apply { putSerializable("subscription", subscription) })
        assertEquals(subscription, args.subscription)

        // A missing key and an explicit null are both rejected, so the subscription argument
        // cannot be left out.
        assertThrows(IllegalArgumentException::class.java) { SubscriptionDetailFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            SubscriptionDetailFragmentArgs.fromBundle(Bundle().apply { putSerializable("subscription", null) })
        }
    }
}
