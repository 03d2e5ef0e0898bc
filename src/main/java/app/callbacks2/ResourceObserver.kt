/*
 * Routes each LiveData emission to one screen's handler, chosen by the integer kind fixed at
 * construction, so one Observer class can serve many screens. Each branch casts target and value
 * to the types its kind expects, so a wrong pairing throws a ClassCastException on the first
 * emission. Most branches read a ConsumableResource, switch on its status, and take the payload or
 * error with consumeData or consumeError, stopping early when that returns null. Kind 2 copies the
 * value into another MutableLiveData, kind 9 reads a plain list, and every kind outside 0 to 11
 * passes the value unchanged to a ValueReceiver target.
 */
package app.callbacks2

import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.bundles.BundleBuilder
import app.common.SnackbarHelper
import app.dispatch.ValueReceiver
import app.fragments.FragmentResults
import app.logging.Logger
import app.network.AuthResourceWrapper
import app.network.ConsumableResource
import app.tasks.FragmentRunnable
import app.utils.ActivityUtils
import app.web.SessionCallback
import com.garreno.app.api.AuthResource
import com.garreno.app.api.Resource
import com.garreno.app.databinding.FragmentGetLessonBinding
import databinding.LoadingBinding
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.auth.login.LoginFragment
import com.garreno.app.ui.dialogs.RatingDialogFragment
import com.garreno.app.ui.lesson.get_lesson.GetLessonFragment
import com.garreno.app.ui.lesson.quiz.QuizFragment
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.community.create_post.CreatePostFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.downloads.downloads_by_product.DownloadsByProductFragment
import com.garreno.app.ui.main.email_confirmation.EmailConfirmationFragment
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.app.utils.views.CustomBottomNavigation
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Home
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.PurchaseContent
import com.garreno.persistence.model.Rating
import com.garreno.persistence.model.TVConnectionResponse
import com.garreno.persistence.model.User
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import kotlin.Pair

/**
 * Both target and kind are fixed for the observer's lifetime. The type parameter is Any? so one
 * instance can be registered on LiveData of any element type; the casts inside onChanged restore
 * the real types.
 */
class ResourceObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread for each new value, so every branch may touch views
     * and call setValue directly.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Sign-in result for MainActivity: on SUCCESS it publishes the user, may log a
            // purchase, and may schedule a survey. LOADING and ERROR fall through and do nothing.
            0 -> {
                val resource = value as ConsumableResource
                val activity = target as MainActivity
                if (resource.status == Resource.Status.SUCCESS) {
                    // A null user ends handling here, before any session, analytics or store state
                    // is changed.
                    val user = resource.consumeData() as User?
                    if (user == null) {
                        return
                    }
                    // The order is fixed: analytics gets the user first, then authState becomes
                    // AUTHENTICATED, then the user is saved under the key logged_user.
                    val sessionManager = activity.getSessionManager()
                    AnalyticsTracker.setUser(user)
                    sessionManager.authState.value = AuthResourceWrapper(AuthResource.AuthStatus.AUTHENTICATED, user)
                    sessionManager.store.put(user, "logged_user")
                    // Purchase logging runs only when the user's facebookpixel flag matches
                    // "convertido" ignoring case. A null flags object or null field compares
                    // false, so no purchase is logged.
                    val flags = user.flags
                    if ((flags?.facebookpixel).equals("convertido", true)) {
                        // The purchase details come from the activity's local store under
                        // purchase_content; if nothing is stored, no event is logged and
                        // purchaseCompleted stays unset.
                        val content = activity.localStore.get(PurchaseContent::class.java, "purchase_content") as PurchaseContent?
                        if (content != null) {
                            val tracker = activity.analyticsTracker.value as AnalyticsTracker
                            val contentId = content.id.toString()
                            val price = content.price
                            // A missing price is logged as zero; for example, a null price gives
                            // BigDecimal 0.0 and a value of 0.0 in the second bundle.
                            val amount: Double = price ?: 0.0
                            val contentType = content.content_type.toString()
                            val purchaseBundle = Bundle()
                            purchaseBundle.putInt("fb_num_items", 1)
                            purchaseBundle.putString("fb_content_type", contentType)
                            purchaseBundle.putString("fb_content_id", contentId)
                            purchaseBundle.putString("fb_currency", "BRL")
                            purchaseBundle.putString("origin", "app")
                            // The same purchase is recorded twice: once through appEventsLogger
                            // with fb_ keys and a BigDecimal amount, and once as a Firebase
                            // "purchase" event. Both use BRL and origin "app".
                            tracker.appEventsLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance("BRL"), purchaseBundle)
                            val eventBundle = Bundle()
                            eventBundle.putString("currency", "BRL")
                            eventBundle.putDouble("value", amount)
                            eventBundle.putString("origin", "app")
                            eventBundle.putString("content_type", contentType)
                            eventBundle.putString("content_id", contentId)
                            tracker.firebaseAnalytics.logEvent("purchase", eventBundle)
                            // purchaseCompleted is set only after both log calls have run.
                            activity.getMainViewModel().purchaseCompleted.value = true
                        }
                    }
                    val surveyUrl = user.survey_url
                    // An empty or null survey URL skips both the browser hint and the delayed
                    // task, and handling ends with the sign-in steps above.
                    if (surveyUrl != null && surveyUrl.length != 0) {
                        val uri = Uri.parse(surveyUrl)
                        // Hint the browser session about the survey page before it is opened
                        val launcher = activity.browserLauncher
                        // With no browser client the hint is skipped, but the delayed task below
                        // is still posted.
                        val client = launcher.client
                        if (client != null) {
                            if (client == null) {
                                launcher.session = null
                            } else if (launcher.session == null) {
                                // A session is created only when none is held, so later emissions
                                // reuse the launcher's existing session.
                                launcher.session = client.newSession(SessionCallback(launcher))
                            }
                            val session = launcher.session
                            if (session != null) {
                                session.mayLaunchUrl(uri, null, null)
                            }
                        }
                        // The survey URL and activity go to a DispatchRunnable of kind 0, posted
                        // to run 2500 ms later on the activity's handler.
                        activity.handler.postDelayed(
                            DispatchRunnable(
                                0,
                                surveyUrl,
                                activity
                            ), 2500L
                        )
                        return
                    }
                }
            }
            // Login result for LoginFragment: SUCCESS signs the user in and closes the auth flow,
            // ERROR reports the failure on the login button, and LOADING shows the spinner.
            1 -> {
                val resource = value as ConsumableResource
                val fragment = target as LoginFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A null user (nothing left to take from the resource) returns before any
                        // analytics or navigation happens.
                        val user = resource.consumeData() as User?
                        if (Logger.treeCount() > 0) {
                            user.toString()
                            Logger.log()
                        }
                        if (user == null) {
                            return
                        }
                        // A Firebase "login" event with origin "app" and method "Android" is
                        // logged before the view model and activity are told.
                        val tracker = fragment.analytics()
                        val bundle = Bundle()
                        bundle.putString("origin", "app")
                        bundle.putString("method", "Android")
                        tracker.firebaseAnalytics.logEvent("login", bundle)
                        // The user passed here is read from resource.data rather than from the
                        // consumed value above.
                        fragment.getAuthViewModel().onLogin(resource.data as User?)
                        (fragment.requireActivity() as MainActivity).onUserLoggedIn()
                        (fragment.requireActivity() as MainActivity).updateMenu()
                        // The isLogged=true result is sent under request_key_login only when an
                        // auth fragment exists. That fragment is then dismissed through a second,
                        // null-safe lookup.
                        val authFragment = fragment.getAuthFragment()
                        if (authFragment != null) {
                            FragmentResults.send(BundleBuilder.of(Pair("isLogged", true)), authFragment, "request_key_login")
                        }

                        fragment.getAuthFragment()?.dismissAuth()
                        return
                    }
                    // The spinner is hidden before the null check, so it stops even when the error
                    // was already taken by an earlier call.
                    Resource.Status.ERROR -> {
                        val error = resource.consumeError()
                        if (Logger.treeCount() > 0) {
                            error.toString()
                            Logger.log()
                        }
                        fragment.requireBinding().progressBar.setVisibility(View.GONE)
                        if (error == null) {
                            return
                        }
                        val loginBtn: View = fragment.requireBinding().loginBtn
                        // The fallback text is used only when resource.error is null. Otherwise
                        // the message is read from resource.error directly, not from the consumed
                        // value.
                        val fallbackMessage = fragment.getString(2132017855)
                        val currentError = resource.error
                        val snackbar = Snackbar.make(
                            loginBtn,
                            if (currentError != null) currentError.message.toString() else fallbackMessage,
                            0
                        )
                        // These are the same color resources used by the other error snackbars in
                        // kinds 4, 5, 7 and 10.
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(loginBtn.context, 2131100960))
                        snackbar.setTextColor(ContextCompat.getColor(loginBtn.context, 2131100963))
                        snackbar.show()
                    }
                    // LOADING only shows the spinner. The SUCCESS branch does not hide it here.
                    Resource.Status.LOADING -> fragment.requireBinding().progressBar.setVisibility(View.VISIBLE)
                    else -> {}
                }
            }
            // Relay: the emission is copied unchanged into the target MutableLiveData. setValue is
            // legal because observers run on the main thread.
            2 -> {
                (target as MutableLiveData<Any?>).setValue(value)
            }
            // Rating result for RatingDialogFragment: SUCCESS returns the rating to the caller and
            // closes the screen, ERROR dismisses with a result, and LOADING shows the embedded
            // loading view.
            3 -> {
                val resource = value as ConsumableResource
                val fragment = target as RatingDialogFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val rating = resource.consumeData() as Rating?
                        if (rating == null) {
                            return
                        }
                        // The result bundle carries the rating plus the dialog's is_force_rating
                        // argument, so the receiver can tell a forced rating prompt from a
                        // voluntary one.
                        val ratingPair = Pair("rating", rating)
                        val isForceRating = fragment.args.isForceRating
                        FragmentResults.send(
                            BundleBuilder.of(ratingPair, Pair("is_force_rating", isForceRating)),
                            fragment,
                            "request_key_lesson_rating"
                        )
                        // The result is sent before the back stack is popped, so it is already set
                        // when the screen closes.
                        fragment.navController.popBackStack()
                        return
                    }
                    Resource.Status.ERROR -> fragment.dismissWithResult()
                    Resource.Status.LOADING -> {
                        // This throws if the binding is null, so LOADING must only arrive while
                        // the dialog's view exists.
                        val binding = fragment.binding!!
                        val loadingRoot: View = (binding.f as LoadingBinding).root
                        loadingRoot.setVisibility(View.VISIBLE)
                    }
                    else -> {}
                }
            }
            // Lesson result for GetLessonFragment: SUCCESS binds the lesson and ERROR clears it
            // and shows a snackbar. LOADING and other statuses are ignored.
            4 -> {
                val resource = value as ConsumableResource
                val fragment = target as GetLessonFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val lesson = resource.consumeData() as Lesson?
                        if (lesson == null) {
                            return
                        }
                        fragment.bindLesson(lesson)
                        return
                    }
                    Resource.Status.ERROR -> {
                        if (resource.consumeError() == null) {
                            return
                        }
                        // Binding null clears the lesson content before the error message appears.
                        fragment.bindLesson(null)
                        val root = (fragment.viewBinding as FragmentGetLessonBinding).root
                        val message = fragment.getString(2132017598)
                        val snackbar = Snackbar.make(root, message, 0)
                        // Styling and showing are delegated to SnackbarHelper with the root view,
                        // both color resources and the snackbar.
                        SnackbarHelper.styleAndShow(root, 2131100960, snackbar.view, 2131100963, snackbar)
                        return
                    }
                    else -> {}
                }
                return
            }
            // Lesson result for QuizFragment: the pages are built from the lesson on SUCCESS.
            // ERROR and LOADING toggle the loader and next button.
            5 -> {
                val resource = value as ConsumableResource
                val fragment = target as QuizFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val lesson = resource.consumeData() as Lesson?
                        if (lesson == null) {
                            return
                        }
                        fragment.buildPages(lesson)
                        return
                    }
                    Resource.Status.ERROR -> {
                        // The error snackbar is attached to the pager and uses the same message
                        // resource as kinds 4, 7 and 10.
                        val pager: View = fragment.binding.pager
                        val message = fragment.getString(2132017598)
                        val snackbar = Snackbar.make(pager, message, 0)
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(pager.context, 2131100960))
                        snackbar.setTextColor(ContextCompat.getColor(pager.context, 2131100963))
                        snackbar.show()
                        // After an error both the loader and the next button are hidden, leaving
                        // no way forward in the quiz.
                        fragment.binding.loading.setVisibility(View.GONE)
                        fragment.binding.nextBtn.setVisibility(View.GONE)
                        return
                    }
                    // The next button is hidden while loading. This branch does not show it again,
                    // and neither does SUCCESS here.
                    Resource.Status.LOADING -> {
                        fragment.binding.loading.setVisibility(View.VISIBLE)
                        fragment.binding.nextBtn.setVisibility(View.GONE)
                        return
                    }
                    else -> {}
                }
            }
            // TV connection result for MainFragment: SUCCESS and ERROR each show a styled
            // snackbar. LOADING is ignored.
            6 -> {
                val resource = value as ConsumableResource
                val fragment = target as MainFragment
                val status = resource.status
                if (status == Resource.Status.SUCCESS) {
                    // A null response returns without a snackbar, even though the status is
                    // SUCCESS.
                    if (resource.consumeData() as TVConnectionResponse? == null) {
                        return
                    }
                    val binding = fragment.binding
                    val message = fragment.getString(2132018235)
                    // The bottom navigation is used as an anchor only while it is VISIBLE;
                    // otherwise the snackbar keeps its default position.
                    val navigation: CustomBottomNavigation?
                    if (fragment.binding.bottomNavigationView.getVisibility() == View.VISIBLE) {
                        navigation = fragment.binding.bottomNavigationView
                    } else {
                        navigation = null
                    }
                    // Duration 0 is Snackbar.LENGTH_LONG. The error branch below passes -1, which
                    // is LENGTH_SHORT.
                    val frameLayout: View = binding.frameLayout
                    val snackbar = Snackbar.make(frameLayout, message, 0)
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(frameLayout.context, 2131099678))
                    snackbar.setActionTextColor(ContextCompat.getColor(frameLayout.context, 2131100964))
                    snackbar.setTextColor(ContextCompat.getColor(frameLayout.context, 2131100964))
                    // The action button's background is removed so only its colored text shows.
                    // The lookup uses the Material library's snackbar_action id and may return
                    // null.
                    val actionView: View? = snackbar.view.findViewById<Button>(R.id.snackbar_action)
                    if (actionView != null) {
                        actionView.background = null
                    }

                    // setAnchorView places the snackbar above the navigation bar instead of over
                    // it.
                    if (navigation != null) {
                        snackbar.setAnchorView(navigation)
                    }

                    snackbar.show()
                    fragment.viewModel
                    return
                } else if (status == Resource.Status.ERROR) {
                    val frameLayout: View = fragment.binding.frameLayout
                    val message = fragment.getString(2132018234)
                    val navigation: CustomBottomNavigation?
                    if (fragment.binding.bottomNavigationView.getVisibility() == View.VISIBLE) {
                        navigation = fragment.binding.bottomNavigationView
                    } else {
                        navigation = null
                    }

                    // The error snackbar differs from the success one in its message, its
                    // background color and its shorter duration. Styling and anchoring are the
                    // same.
                    val snackbar = Snackbar.make(frameLayout, message, -1)
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(frameLayout.context, 2131100960))
                    snackbar.setActionTextColor(ContextCompat.getColor(frameLayout.context, 2131100964))
                    snackbar.setTextColor(ContextCompat.getColor(frameLayout.context, 2131100964))
                    val actionView: View? = snackbar.view.findViewById<Button>(R.id.snackbar_action)
                    if (actionView != null) {
                        actionView.background = null
                    }

                    if (navigation != null) {
                        snackbar.setAnchorView(navigation)
                    }

                    snackbar.show()
                    return
                }
            }
            // Tag list for CreatePostFragment: SUCCESS stores the tags the user may pick, ERROR
            // shows a snackbar and leaves the screen after a delay, and LOADING shows the loader.
            7 -> {
                val resource = value as ConsumableResource
                val fragment: CreatePostFragment = target as CreatePostFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A null list returns early and leaves the loader in whatever state it
                        // was.
                        var tags = resource.consumeData() as ArrayList<CommunityTag>?
                        if (tags == null) {
                            return
                        }
                        // Users without full access only see the tags they may use
                        if (!fragment.getUserViewModel().canUseAllTags()) {
                            // Only tags whose can_users_use is exactly true are kept, so null
                            // counts as not usable. For example, tags A=true, B=null and C=false
                            // filter to just A.
                            val usableTags = ArrayList<CommunityTag>()
                            val iterator = tags.iterator()

                            while (iterator.hasNext()) {
                                val tag = iterator.next()
                                if (tag.can_users_use == true) {
                                    usableTags.add(tag)
                                }
                            }

                            tags = usableTags
                        }
                        // The view model gets its own ArrayList copy, so it does not share the
                        // resource's list instance.
                        fragment.viewModel.tags = ArrayList<CommunityTag>(tags)
                        val tagInput: View = fragment.binding.tagInput
                        val currentTags: Collection<*>? = fragment.viewModel.tags
                        // The tag input is shown only when at least one tag remains. For example,
                        // filtering that leaves zero tags hides the input.
                        tagInput.setVisibility(if (currentTags != null && !currentTags.isEmpty()) View.VISIBLE else View.GONE)
                        fragment.binding.loadingLayout.root.setVisibility(View.GONE)
                        return
                    }
                    Resource.Status.ERROR -> {
                        val loadingRoot: View = fragment.binding.loadingLayout.root
                        val message = fragment.getString(2132017598)
                        val snackbar = Snackbar.make(loadingRoot, message, 0)
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(loadingRoot.context, 2131100960))
                        snackbar.setTextColor(ContextCompat.getColor(loadingRoot.context, 2131100963))
                        snackbar.show()
                        // The pop runs 1500 ms later on the fragment's handler, giving the
                        // snackbar time to appear before the screen closes.
                        fragment.handler.postDelayed({ fragment.navController().popBackStack() }, 1500L)
                        return
                    }
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.root.setVisibility(View.VISIBLE)
                        return
                    }
                    else -> {}
                }
            }
            // Comment-post result for LiveFragment: SUCCESS puts the comment at the end of the
            // adapter list, and every status updates the send progress indicator.
            8 -> {
                val resource = value as ConsumableResource
                val fragment: LiveFragment = target as LiveFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A null comment returns early, leaving the send progress indicator as it
                        // was.
                        val comment = resource.consumeData() as PostComment?
                        if (comment == null) {
                            return
                        }
                        val adapter = fragment.commentsAdapter
                        // With no adapter or no current list, the update starts from an empty
                        // list, so the new comment becomes the only item.
                        val currentList: List<PostComment>? = if (adapter != null) adapter.currentList else null
                        val items: MutableList<PostComment> = currentList?.toMutableList() ?: ArrayList()
                        // Move the comment to the end of the list
                        val updatedItems = ArrayList<PostComment>(items).toMutableList()
                        // remove drops the first item equal to the comment, if any, and add
                        // appends it. For example, [a, b, c] with b becomes [a, c, b], and a new d
                        // gives [a, b, c, d].
                        updatedItems.remove(comment)
                        updatedItems.add(comment)
                        // A new list instance is submitted because ListAdapter ignores a
                        // resubmitted identical list. The FragmentRunnable runs once the diff has
                        // been applied.
                        fragment.commentsAdapter?.submitList(updatedItems, FragmentRunnable(fragment, 2))
                        ActivityUtils.hideKeyboard(fragment.requireActivity())
                        fragment.binding.sendProgress.hide()
                        return
                    }
                    Resource.Status.ERROR -> {
                        if (resource.consumeError() == null) {
                            return
                        }
                        fragment.binding.sendProgress.hide()
                        return
                    }
                    Resource.Status.LOADING -> {
                        fragment.binding.sendProgress.show()
                        return
                    }
                    else -> {}
                }
            }
            // Downloads list for DownloadsByProductFragment: the value is a raw List, not a
            // ConsumableResource.
            9 -> {
                val list = value as List<*>
                val fragment: DownloadsByProductFragment = target as DownloadsByProductFragment
                // An empty list leaves the screen by popping the back stack; otherwise the loader
                // is hidden and the items go to the adapter.
                if (list.size == 0) {
                    fragment.navController().popBackStack()
                } else {
                    fragment.getBinding().loadingLayout.root.setVisibility(View.GONE)
                    if (list.isEmpty()) {
                        fragment.getBinding().emptyLayout.root.setVisibility(View.VISIBLE)
                    } else {
                        fragment.getBinding().emptyLayout.root.setVisibility(View.GONE)
                        fragment.downloadsAdapter.submitList(list)
                    }
                }

                return
            }
            // Resend result for EmailConfirmationFragment: SUCCESS and ERROR both restore the
            // resend button and hide the progress bar, each with its own snackbar. LOADING swaps
            // them.
            10 -> {
                val resource = value as ConsumableResource
                val fragment = target as EmailConfirmationFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.consumeData() as User? == null) {
                            return
                        }
                        // The button and progress bar are restored only when a user was taken; a
                        // null user returns first and leaves the loading state showing.
                        fragment.binding.progressBar.setVisibility(View.GONE)
                        fragment.binding.resendBtn.setVisibility(View.VISIBLE)
                        val resendBtn: View = fragment.binding.resendBtn
                        val message = fragment.getString(2132017580)
                        // The success snackbar is short (-1) and uses its own background color
                        // resource. It is styled like kind 6, with the action background removed.
                        val snackbar = Snackbar.make(resendBtn, message, -1)
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(resendBtn.context, 2131100962))
                        snackbar.setActionTextColor(ContextCompat.getColor(resendBtn.context, 2131100964))
                        snackbar.setTextColor(ContextCompat.getColor(resendBtn.context, 2131100964))
                        val actionView: View? = snackbar.view.findViewById<Button>(R.id.snackbar_action)
                        if (actionView != null) {
                            actionView.background = null
                        }
                        snackbar.show()
                        return
                    }
                    Resource.Status.ERROR -> {
                        // Unlike SUCCESS, the error path restores the button without checking the
                        // error payload, so it never stays stuck in the loading state.
                        fragment.binding.progressBar.setVisibility(View.GONE)
                        fragment.binding.resendBtn.setVisibility(View.VISIBLE)
                        val resendBtn: View = fragment.binding.resendBtn
                        val message = fragment.getString(2132017598)
                        val snackbar = Snackbar.make(resendBtn, message, 0)
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(resendBtn.context, 2131100960))
                        snackbar.setTextColor(ContextCompat.getColor(resendBtn.context, 2131100963))
                        snackbar.show()
                        return
                    }
                    // LOADING hides the button and shows the progress bar; both result branches
                    // reverse this.
                    Resource.Status.LOADING -> {
                        fragment.binding.progressBar.setVisibility(View.VISIBLE)
                        // INVISIBLE, not GONE, keeps the button's space while loading, so the
                        // layout does not shift.
                        fragment.binding.resendBtn.setVisibility(View.INVISIBLE)
                        return
                    }
                    else -> {}
                }
            }
            // Home result for HomeFragment: exactly one of the loading, error and content states
            // is shown, based on the status and on whether a home is cached.
            11 -> {
                val resource = value as ConsumableResource
                val fragment = target as HomeFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val home = resource.consumeData() as Home?
                        if (home == null) {
                            return
                        }
                        // The error layout is hidden before binding, and the loader only after
                        // binding, so the loader stays visible while content is filled in.
                        fragment.binding.errorLayout.root.setVisibility(View.GONE)
                        fragment.bindHome(home)
                        fragment.binding.loadingLayout.root.setVisibility(View.GONE)
                        return
                    }
                    // An error whose payload was already taken is ignored, leaving the loading and
                    // error layouts unchanged.
                    Resource.Status.ERROR -> {
                        if (resource.consumeError() == null) {
                            return
                        }
                        // The empty layout is hidden along with the loader so only the error
                        // layout shows.
                        fragment.binding.loadingLayout.root.setVisibility(View.GONE)
                        fragment.binding.errorLayout.root.setVisibility(View.VISIBLE)
                        fragment.binding.emptyLayout.root.setVisibility(View.GONE)
                        return
                    }
                    Resource.Status.LOADING -> {
                        // One local is reused for the three layout roots; each is set in turn.
                        var layoutRoot: View = fragment.binding.loadingLayout.root
                        val loadingVisibility: Int
                        // Keep the loader hidden when a home is already shown
                        if (fragment.viewModel.home != null) {
                            loadingVisibility = View.GONE
                        } else {
                            loadingVisibility = View.VISIBLE
                        }

                        layoutRoot.setVisibility(loadingVisibility)
                        // The error and empty layouts are hidden in every LOADING case. For
                        // example, a refresh with a cached home shows none of the three overlays,
                        // while a first load shows only the loader.
                        layoutRoot = fragment.binding.errorLayout.root
                        layoutRoot.setVisibility(View.GONE)
                        layoutRoot = fragment.binding.emptyLayout.root
                        layoutRoot.setVisibility(View.GONE)
                        return
                    }
                    else -> {}
                }
            }
            else -> {
                (target as ValueReceiver).receive(value)
                return
            }
        }
    }
}
