// WorkManager's WorkSpec helpers under an invented name: the generational id of a spec.
package workspec

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object WorkSpecs {
    @JvmStatic
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
