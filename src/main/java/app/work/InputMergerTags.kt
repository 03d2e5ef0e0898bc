/*
 * Holds the logging tag for input-merger code, built by WorkLogger.tagWithPrefix.
 */
package app.work

abstract class InputMergerTags {
    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
    }
}
