// Stand-in for an unidentified library internal guarded by a lock.
package app.pdf.ui

open class LockedState {
    @JvmField
    val lock = Any()
}
