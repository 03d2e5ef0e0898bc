package com.garreno.app.ui

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.garreno.persistence.download.DownloadStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Answers MainActivity's permission prompt: once granted, the waiting lesson's download starts
 * again, counted against the downloads already stored.
 */
class PermissionResultCallback(private val activity: MainActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (!result) return
        val lesson = activity.getMainViewModel().selectedLesson ?: return
        activity.lifecycleScope.launch {
            val used = withContext(Dispatchers.IO) { DownloadStore.dao(activity).getDownloads().size }
            activity.startDownload(lesson, used)
        }
    }
}
