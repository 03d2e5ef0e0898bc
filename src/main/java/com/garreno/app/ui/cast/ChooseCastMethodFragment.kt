package com.garreno.app.ui.cast

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.camera.capture.MultiTypeListener
import app.nav.args.ChooseCastMethodFragmentArgs
import com.garreno.app.base.BaseDialogFragment
import com.garreno.app.ui.UserViewModel
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.google.android.gms.cast.framework.CastContext

/**
 * Lets the user cast a lesson or a post. While it is open it follows the cast state: a connected
 * receiver is reported, and once one is ready the item starts playing on it and the dialog closes.
 */
class ChooseCastMethodFragment : BaseDialogFragment() {

    /** Whether a cast receiver is connected. */
    val castConnected = MutableLiveData<Boolean>()

    /** The app's cast context, when casting is available on this device. */
    var castContext: CastContext? = null

    private val args by lazy { ChooseCastMethodFragmentArgs.fromBundle(arguments ?: Bundle()) }

    val lessonArg: Lazy<Lesson?> = lazy { args.lesson }

    val postArg: Lazy<Post?> = lazy { args.post }

    private val userViewModel: UserViewModel by activityViewModels()

    private val castStateListener = MultiTypeListener(this, 0)

    fun userViewModel(): UserViewModel = userViewModel

    fun dialogController(): DialogController = DialogController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (castContext == null) {
            castContext = try {
                CastContext.getSharedInstance(requireContext())
            } catch (e: RuntimeException) {
                null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        castContext?.addCastStateListener(castStateListener)
    }

    override fun onStop() {
        castContext?.removeCastStateListener(castStateListener)
        super.onStop()
    }
}
