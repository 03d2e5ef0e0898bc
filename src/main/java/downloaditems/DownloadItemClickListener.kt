package downloaditems

import android.view.View
import com.garreno.persistence.model.DownloadItem

/** A downloaded lesson's tap: kind 0 the row opens the lesson, any other kind deletes the download. */
class DownloadItemClickListener(val holder: DownloadItemHolder, val item: DownloadItem, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) holder.listener.openLesson(item) else holder.listener.deleteDownload(item)
    }
}
