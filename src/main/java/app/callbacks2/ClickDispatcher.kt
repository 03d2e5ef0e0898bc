/*
 * Routes clicks from many unrelated screens through one listener class, where an integer code
 * picked at construction chooses the action and the stored target object receives it. onClick
 * casts target to the class that code expects and then calls into it. The actions include
 * finishing an app update, firing reload triggers, navigating, starting purchases, validating a
 * form, and passing the click to library helpers. The target and the code must be paired correctly
 * when the listener is created, because nothing is checked until a click arrives.
 */
package app.callbacks2

import app.callbacks3.ActionButtonRow
import app.callbacks3.SimpleButtonHolder
import app.callbacks3.ToggleRow
import app.ui.dispatch.OptionHolder
import app.ui.dispatch.PurchaseFragment
import app.ui.dispatch.PurchaseHost
import app.ui.dispatch.RevealController
import app.util.listeners.hideKeyboard
import app.work.DelegatingRunnable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.mediarouter.app.MediaRouteChooserDialog
import android.view.View
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import com.amplifyframework.devmenu.DevMenuLogsFragment
import com.garreno.app.R
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.dialogs.RatingDialogFragment
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.certificates.CertificatesFragment
import com.garreno.app.ui.main.certificates.viewmodel.CertificatesViewModel
import com.garreno.app.ui.main.change_password.ChangePasswordFragment
import com.garreno.app.ui.main.change_password.ChangePasswordViewModel
import com.garreno.app.ui.main.community.BaseCommunityFragment
import com.garreno.app.ui.main.community.CommunityFragment
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsFragment
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsViewModel
import com.garreno.app.ui.main.search.SearchFragment
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import com.garreno.app.ui.stories.preview.StoriesDurationButton
import com.garreno.app.ui.stories.success.StoriesSuccessFragment
import com.garreno.persistence.model.User
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.transition.MaterialSharedAxis
import com.pspdfkit.internal.ui.dialog.signatures.ImageElectronicSignatureCanvasView
import com.pspdfkit.internal.ye
import community.CommunityViewHolder
import app.task.LessonViewHolder

/**
 * Shared click listener: [type] selects which handler runs, [target] is the object that handler acts on.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Each call runs exactly one branch. The clicked view v is read only by branch 19, which
     * compares its id, and by branches 24 onward, which pass it on to a helper.
     */
    override fun onClick(v: View) {
        // Every branch starts with an unchecked cast of target. If target and type don't match,
        // ClassCastException is thrown at click time, not when the listener is built.
        when (type) {
            0 -> {
                val activity = target as MainActivity
                activity.getAppUpdateManager().completeUpdate()
            }
            1 -> {
                // viewModel is read through .value and cast, so it must already hold a
                // MySubscriptionsViewModel. Setting the trigger to true lets its observers start
                // the reload.
                val fragment = target as MySubscriptionsFragment
                (fragment.viewModel.value as MySubscriptionsViewModel).reloadTrigger.setValue(true)
            }
            2 -> {
                val fragment = target as SearchFragment
                // The whole field text is submitted without trimming, so an empty field submits an
                // empty string.
                val queryText = (fragment.binding.content.searchInput as TextInputEditText).text.toString()
                fragment.viewModel.submitQuery(queryText)
            }
            3 -> {
                val fragment = target as EditNotebookFragment
                // Leaves unless it asked to discard unsaved changes.
                if (!fragment.showConfirmDialog()) {
                    fragment.navController().popBackStack()
                }
            }
            // The click is ignored beyond dismissing; the clicked view is never consulted.
            4 -> {
                (target as RatingDialogFragment).dismissWithResult()
            }
            5 -> {
                val holder = target as CommunityViewHolder
                val listener = holder.listener
                // The branch ends silently if the holder has no listener or the base fragment has
                // no mainFragment.
                if (listener != null) {
                    val position = holder.bindingAdapterPosition
                    val base = listener as BaseCommunityFragment
                    val child = base.mainFragment
                    if (child != null) {
                        // The tag id is stored before the story camera opens, which hands it on to
                        // the story sent. A null selectedTag stores null.
                        child.viewModel.selectedTagId = base.selectedTag?.id
                        // The bundle reads the id back from the view model, so tag_id carries
                        // exactly the value just stored.
                        child.navController().navigate(R.id.storiesCameraFragment, bundleOf("tag_id" to child.viewModel.selectedTagId))
                    }
                }
            }
            6 -> {
                val holder = target as LessonViewHolder
                val listener = holder.listener
                if (listener != null) {
                    val fragment = listener as LessonDetailFragment
                    // prepareTransition runs first, and the exit and reenter transitions are
                    // assigned before navigate, so both are in place when the screen change
                    // starts.
                    fragment.prepareTransition()
                    // Both transitions use axis 1 and last 600 ms. The boolean sets the direction:
                    // true for the forward exit and false for the return.
                    val forward = MaterialSharedAxis(1, true).apply {
                        setDuration(600L)
                    }
                    fragment.exitTransition = forward
                    val backward = MaterialSharedAxis(1, false).apply {
                        setDuration(600L)
                    }
                    fragment.reenterTransition = backward
                    val nav = fragment.navController
                    // The destination receives the lesson's annotation under Note, its id, and a
                    // flag marking that it was opened from lesson detail.
                    val args = bundleOf(
                        Pair("Note", fragment.lesson.annotation),
                        Pair("lesson_id", fragment.lesson.id),
                        Pair("from_lesson_detail", true),
                    )
                    val res = R.id.action_lessonDetailFragment_to_lessonNotebookActivity
                    // Null nav options and null navigator extras leave the action's own navigation
                    // settings in effect.
                    nav.navigate(res, args, null, null)
                }
            }
            7 -> {
                val view = target as com.pspdfkit.ui.inspector.views.ColorPickerInspectorView
                val ctrl = view.controller
                // With no controller set on the inspector view, the click does nothing.
                if (ctrl != null) {
                    val picker = view.colorPicker.view
                    val title = view.label
                    (ctrl as com.pspdfkit.ui.inspector.b_2).g(picker, title, true)
                }
            }
            8 -> {
                val view = target as com.pspdfkit.ui.inspector.views.FontPickerInspectorView
                val ctrl = view.controller
                if (ctrl != null) {
                    val picker = view.fontPicker
                    // Unlike branch 7, the title comes from a string resource looked up with the
                    // view's context rather than from the view's label.
                    val title = ye.a(view.context, 2132018544, null)
                    (ctrl as com.pspdfkit.ui.inspector.b_2).g(picker, title, true)
                }
            }
            // Branches 9 and 10 pass the row click on to the inner button, so that button's own
            // listener runs as if it had been tapped directly.
            9 -> {
                (target as ActionButtonRow).button.performClick()
            }
            10 -> {
                (target as SimpleButtonHolder).button.performClick()
            }
            11 -> {
                val panel = target as com.pspdfkit.ui.inspector.views.g_2
                // This is true whenever d is hidden or gone. Each click
                // flips the quick view's state.
                val shouldShowQuick = panel.d.visibility != View.VISIBLE
                // The second argument is false on every click.
                panel.c(shouldShowQuick, false)
            }
            12 -> {
                val row = target as ToggleRow
                // The new state is the opposite of the checkbox's current state, and the second
                // argument is always true.
                row.setChecked(!row.checkBox.isChecked, true)
            }
            13 -> {
                val button = target as StoriesDurationButton
                // Durations cycle 24, 48, 72, then back to 24. Any other stored value also
                // restarts at 24; for example, 72 becomes 24.
                val newDuration = when (button.duration) {
                    "24" -> "48"
                    "48" -> "72"
                    else -> "24"
                }
                button.duration = newDuration
                // newDuration is always one of the three strings, so exactly one arm sets the
                // icon.
                when (newDuration) {
                    "24" -> button.binding!!.icon.setImageResource(2131231033)
                    "48" -> button.binding!!.icon.setImageResource(2131231034)
                    "72" -> button.binding!!.icon.setImageResource(2131231035)
                }
                // binding is force-unwrapped here and above, so a click after the binding is
                // cleared throws NullPointerException.
                val icon = button.binding!!.icon
                // The icon grows to 115% over 150 ms. When the scale-up ends, a DelegatingRunnable
                // built from the button and code 19 runs.
                icon.animate()
                    .setDuration(150)
                    .scaleX(1.15f)
                    .scaleY(1.15f)
                    .withEndAction(DelegatingRunnable(button, 19))
                    .start()
            }
            14 -> {
                (target as StoriesSuccessFragment).navController().popBackStack()
            }
            15 -> {
                (target as PurchaseFragment).javaClass
            }
            // The purchase goes ahead only when a billing flow exists and supports capability 29.
            // Otherwise the dialog stays open and nothing happens.
            16 -> {
                val fragment = (target as PurchaseHost).fragment
                val flow = fragment.billingFlow
                if (flow != null) {
                    val capability = 29
                    if (flow.supportsFeature(capability)) {
                        val requestBuilder = flow.createRequest()
                        // A fresh builder from createRequest gets type 1 and count 1 before build.
                        val request = requestBuilder.newBuilder()
                            .withType(1)
                            .withCount(1)
                            .build()
                        flow.launchPurchase(request)
                        // After the launch, index 1 of the options adapter's labels is replaced
                        // with a string resource, and then the dialog closes.
                        val label = fragment.resources.getString(2132017654)
                        fragment.optionsAdapter.labels[1] = label
                        fragment.dialog.dismiss()
                    }
                }
            }
            17 -> {
                val holder = target as OptionHolder
                // The position picks the action. Position 0 opens popupOne and position 1 opens
                // popupTwo, both anchored on the fragment's anchor view. Any other position,
                // including -1 when the holder is no longer bound, dismisses the dialog.
                val position = holder.adapterPosition
                val fragment = holder.fragment
                val anchor = fragment.anchor
                when (position) {
                    0 -> {
                        anchor.javaClass
                        fragment.showPopup(fragment.popupOne, anchor)
                    }
                    1 -> {
                        anchor.javaClass
                        fragment.showPopup(fragment.popupTwo, anchor)
                    }
                    else -> {
                        fragment.dialog.dismiss()
                    }
                }
            }
            // Uses the same guard as branch 16, but the request has type 3 with a trial, and the
            // option labels are left unchanged.
            18 -> {
                val fragment = (target as PurchaseHost).fragment
                val flow = fragment.billingFlow
                if (flow != null) {
                    val capability = 29
                    if (flow.supportsFeature(capability)) {
                        val requestBuilder = flow.createRequest()
                        val request = requestBuilder.newBuilder()
                            .withType(3)
                            .withTrial()
                            .build()
                        flow.launchPurchase(request)
                        fragment.dialog.dismiss()
                    }
                }
            }
            19 -> {
                val controller = target as RevealController
                // prepare runs on every click before either animator, even when v matches neither
                // id, in which case prepare is the only effect.
                controller.prepare()
                // The clicked view's id picks the direction: reveal_child expands and
                // reveal_parent collapses.
                if (v.id == R.id.reveal_child) {
                    controller.expandAnimator.start()
                } else if (v.id == R.id.reveal_parent) {
                    controller.collapseAnimator.start()
                }
            }
            20 -> {
                // Follows the same trigger pattern as branch 1, but here viewModel is cast
                // directly without reading .value.
                val fragment = target as CertificatesFragment
                (fragment.viewModel as CertificatesViewModel).refreshTrigger.setValue(true)
            }
            21 -> {
                val dialog = target as MediaRouteChooserDialog
                dialog.dismiss()
            }
            22 -> {
                val fragment = target as ChangePasswordFragment
                // The checks run in order and stop at the first failure, so each click shows at
                // most one field error or message. Empty means zero length, so a field holding
                // only spaces passes.
                val emailText = fragment.formBinding.passwordEdt.text.toString()
                if (emailText.isEmpty()) {
                    fragment.formBinding.passwordLayout.setError(
                        fragment.getString(2132017775)
                    )
                } else {
                    val passwordText = fragment.formBinding.emailInput.text.toString()
                    if (passwordText.isEmpty()) {
                        fragment.formBinding.emailLayout.setError(
                            fragment.getString(2132017768)
                        )
                    } else {
                        val passwordInput = fragment.formBinding.passwordEdt.text.toString()
                        // The two fields must match character for character. For example, "abc"
                        // and "abc " differ, so the snackbar shows.
                        if (passwordInput != fragment.formBinding.emailInput.text.toString()) {
                            val anchor: View = fragment.formBinding.passwordEdt
                            val message = fragment.getString(2132018927)
                            // A duration of 0 is Snackbar.LENGTH_LONG.
                            val snackbar = Snackbar.make(anchor, message, 0)
                            val view = snackbar.view
                            val ctx = anchor.context
                            // Both colors are resolved through the anchor's context, so they
                            // follow that context's theme.
                            val bg = ContextCompat.getColor(ctx, 2131100960)
                            view.setBackgroundColor(bg)
                            val ctx2 = anchor.context
                            val textColor = ContextCompat.getColor(ctx2, 2131100963)
                            snackbar.setTextColor(textColor)
                            snackbar.show()
                        } else {
                            val activity = fragment.requireActivity()
                            // Only the success path hides the keyboard; the error paths leave it
                            // open.
                            hideKeyboard(activity)
                            val profile = fragment.formBinding.passwordEdt.text.toString()
                            // The new User sets only password from the field, and every other
                            // property takes its constructor default.
                            val userCopy = User(password = profile)
                            val viewModel = fragment.viewModel.value
                            val vm = viewModel as ChangePasswordViewModel
                            vm.javaClass
                            // Setting userLiveData passes the new user to whatever observes it;
                            // nothing else is called from here.
                            vm.userLiveData.setValue(userCopy)
                        }
                    }
                }
            }
            23 -> {
                val fragment = target as CommunityFragment
                // Every click passes true.
                fragment.loadPosts(true)
            }
            24 -> {
                // Branches 24 to 26 pass the fragment or picker, together with the clicked view,
                // to helpers in LibraryLambdas.
                LibraryLambdas.fileIssueClick(target as DevMenuFileIssueFragment, v)
            }
            25 -> {
                val fragment = target as DevMenuLogsFragment
                LibraryLambdas.logsClick(fragment, v)
            }
            26 -> {
                val picker = target as MaterialDatePicker<Any?>
                LibraryLambdas.datePickerHeaderToggle(picker, v)
            }
            27 -> {
                // Branches 27 and 28 pass the target and the view to a static helper on the
                // target's own class.
                ImageElectronicSignatureCanvasView.h(target as ImageElectronicSignatureCanvasView, v)
            }
            28 -> {
                val button = target as com.pspdfkit.internal.ui.dialog.signatures.e_2
                com.pspdfkit.internal.ui.dialog.signatures.e_2.a(button, v)
            }
            else -> {
                // Any type outside 0 to 28 reaches this branch, so its target must be this class
                // or the cast throws.
                val instance = target as com.pspdfkit.internal.views.inspector.views.a_2
                com.pspdfkit.internal.views.inspector.views.a_2.d(instance, v)
            }
        }
    }
}
