// Stand-in for an unidentified library internal that runs a deferred update.
package app.pdf.ui

open class DeferredUpdater {
    open fun update() {
    }
}
