// Stand-in for an unidentified library internal that runs a pending update.
package app.pdf.ui

open class PendingUpdate {
    open fun execute() {
    }
}
