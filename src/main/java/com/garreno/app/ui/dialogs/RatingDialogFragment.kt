/*
 * A dialog lets the user rate a lesson and then routes them on according to the score.
 * onCreateView builds the view binding by hand and fails loudly if any required child view is
 * absent. onViewCreated then observes viewModel.responseRate and wires the listeners, so tapping a
 * rating sends a RateLessonRequest through viewModel.ratingLesson. response shows or hides the
 * loading overlay, and on success it navigates or dismisses based on the returned rating.
 * dismissWithResult publishes a fragment result before popping the back stack.
 */
package com.garreno.app.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.x1_2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.garreno.app.R
import com.garreno.app.base.BaseDialogFragment
import com.garreno.app.utils.Resource
import com.garreno.app.utils.views.LessonRatingBar
import com.garreno.persistence.model.Rating
import com.garreno.persistence.model.RateLessonRequest
import com.google.android.material.card.MaterialCardView
import databinding.LoadingBinding
import extensions.setImageUrl
import navargs.RatingDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingDialogFragment : BaseDialogFragment() {

    private val viewModel: RatingDialogViewModel by viewModel()
    val args: RatingDialogArgs by navArgs()
    /**
     * Set only in onCreateView once every required view is found; reading binding while this is
     * null throws NullPointerException from !!.
     */
    private var _binding: x1_2? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // attachToRoot is false, so the view comes back unattached for the fragment to add, and
        // its root must be a LinearLayoutCompat for the casts below.
        val view = inflater.inflate(2131558523, container, false)
        // Bind the layout's views; the last id tried names the missing one
        var missingId = 2131362122
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, 2131362122)
        if (btnClose != null) {
            missingId = 2131362213
            val tvDesc = ViewBindings.findChildViewById<TextView>(view, 2131362213)
            if (tvDesc != null) {
                missingId = 2131362455
                // This view is only checked for presence and is not passed into the binding.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362455) != null) {
                    missingId = 2131362523
                    val lessonImage = ViewBindings.findChildViewById<ImageView>(view, 2131362523)
                    if (lessonImage != null) {
                        missingId = 2131362560
                        val loadingView = ViewBindings.findChildViewById<View>(view, 2131362560)
                        if (loadingView != null) {
                            val loading = LoadingBinding.bind(loadingView)
                            missingId = 2131363455
                            val rateBar = ViewBindings.findChildViewById<LessonRatingBar>(view, 2131363455)
                            if (rateBar != null) {
                                missingId = 2131363680
                                val ratingTitle = ViewBindings.findChildViewById<TextView>(view, 2131363680)
                                if (ratingTitle != null) {
                                    _binding = x1_2(
                                        view as LinearLayoutCompat,
                                        btnClose,
                                        tvDesc,
                                        lessonImage,
                                        loading,
                                        rateBar,
                                        ratingTitle
                                    )
                                    // dialog is null when the fragment is not shown as a dialog,
                                    // and then both window calls are skipped.
                                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                                    return binding.b as LinearLayoutCompat
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id, turned here
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A forced rating can't be closed by back press or an outside tap, only through
        // dismissWithResult or navigation.
        isCancelable = !args.isForceRating
        // Tied to viewLifecycleOwner, so updates arrive only while the view exists and response
        // can safely read binding.
        viewModel.responseRate.observe(viewLifecycleOwner, ::response)
        setListeners()
    }

    private fun response(res: Resource<Rating>?) {
        when (res) {
            is Resource.Success -> {
                (binding.f as LoadingBinding).pb_loading.visibility = View.GONE
                // For example, rating 4 or 5 goes to rateGoPlay and 3 goes to the description
                // screen, while 1, 2 or null data dismiss with a result.
                when (res.data?.rating) {
                    5, 4 -> findNavController().navigate(RatingDialogFragmentDirections.rateGoPlay())
                    3 -> findNavController().navigate(RatingDialogFragmentDirections.ratingBarToRateDescription())
                    else -> dismissWithResult()
                }
            }
            is Resource.Failure -> {
                (binding.f as LoadingBinding).pb_loading.visibility = View.GONE
            }
            is Resource.Loading -> {
                (binding.f as LoadingBinding).pb_loading.visibility = View.VISIBLE
                ((binding.f as LoadingBinding).ll_parent as LinearLayout).setBackgroundColor(requireContext().getColor(R.color.color_000000_trans))
            }
            else -> {}
        }
    }


    /**
     * The request's isUpdate and rating_id come from the lesson's existing rating. A lesson with a
     * rating sends its id and isUpdate true, and an unrated lesson sends a null id and false. The
     * title and description fall back to string resources when the configs or their fields are
     * null. The bar starts at the previous rating, or 0 when there is none.
     */
    private fun setListeners() {
        (binding.c as ImageView).setOnClickListener { dismissWithResult() }
        (binding.g as LessonRatingBar).onRatingClick { rate ->
            viewModel.ratingLesson(
                RateLessonRequest(
                    rating_id = args.lesson?.rating?.id,
                    rate = rate,
                    lesson_id = args.lesson?.id,
                    isUpdate = args.lesson?.rating != null
                )
            )
        }
        (binding.e as ImageView).setImageUrl(
            source = args.lesson?.thumb.toString(),
            placeHolder = R.drawable.bg_w10_top_r0_b0
        )

        (binding.h as TextView).text = appPrefs.storage.getConfigs()?.features?.title_rating ?: getString(R.string.h_lesson_rating)
        (binding.d as TextView).text = appPrefs.storage.getConfigs()?.features?.desc_rating ?: getString(R.string.p_lesson_rating)

        (binding.g as LessonRatingBar).setRate(args.lesson?.rating?.rating ?: 0)
        ((binding.f as LoadingBinding).ll_parent as LinearLayout).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_000000_trans
            )
        )
    }

    /**
     * The result is set before popping, and its bundle carries is_force_rating so the listener for
     * request_key_lesson_rating can tell forced from optional ratings.
     */
    fun dismissWithResult() {
        setFragmentResult(
            "request_key_lesson_rating", bundleOf(
                "is_force_rating" to args.isForceRating
            )
        )
        navController.popBackStack()
    }
}
