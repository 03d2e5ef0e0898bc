// Stand-in for a pending media3-session command and the owner that tracks the active one.
package session

class PendingCommand(@JvmField val owner: Owner) {
    class Owner {
        @JvmField
        var activeCommand: Any? = null
    }
}
