/*
 * Groups a work id with its WorkSpec and its set of tags, all fixed at construction.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

class WorkSpecWithTags(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>
)
