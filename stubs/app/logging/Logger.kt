// A debug logger's tree count and log call whose arguments R8 stripped (Timber-like); no trees are planted here.
package app.logging

object Logger {
    fun treeCount(): Int = 0

    fun log() {}
}
