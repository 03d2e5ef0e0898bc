// Stand-ins for media3-ui PlayerControlView's settings window under the names the merged click listener
// (app.callbacks2.ClickDispatcher kinds 15-18) gives it: the window (its popups for speed and audio tracks),
// a settings row, and the player's track-selection parameters (command 29, "auto" audio, text "off"). The
// real PlayerControlView that the app's PlayerViews hold does this itself; no app screen builds these.
package app.ui.dispatch

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

open class PurchaseFragment : DialogFragment() {
    var billingFlow: BillingFlow? = null
    val optionsAdapter = OptionsAdapter()
    lateinit var anchor: View
    var popupOne: PopupWindow? = null
    var popupTwo: PopupWindow? = null

    fun showPopup(popup: PopupWindow?, anchor: View) {
        popup?.showAsDropDown(anchor)
    }

    override fun getDialog(): Dialog = requireDialog()
}

class PurchaseHost(val fragment: PurchaseFragment)

class OptionHolder(view: View, val fragment: PurchaseFragment) : RecyclerView.ViewHolder(view)

class OptionsAdapter {
    val labels = mutableListOf<String>()
}

class BillingFlow {
    fun supportsFeature(feature: Int): Boolean = false

    fun createRequest(): PurchaseRequest = PurchaseRequest()

    fun launchPurchase(request: PurchaseRequest) {
    }
}

class PurchaseRequest {
    fun newBuilder(): Builder = Builder()

    class Builder {
        fun withType(type: Int): Builder = this

        fun withCount(count: Int): Builder = this

        fun withTrial(): Builder = this

        fun build(): PurchaseRequest = PurchaseRequest()
    }
}
