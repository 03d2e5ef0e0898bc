package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * The in-app review flow's listeners: kind 3 hears that the flow failed, kind 4 that it ended. Play
 * does not tell whether a review was left, so neither changes anything in the app.
 */
class TaskListener(val kind: Int) : OnFailureListener, OnCompleteListener<Void> {
    override fun onFailure(e: Exception) {
    }

    override fun onComplete(task: Task<Void>) {
    }
}
