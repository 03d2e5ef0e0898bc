// Stand-in for an unidentified keyed listener registry (an invented name): its listeners by key.
package listeners

import callbacks.ListenerCallback

class ListenerRegistry {
    val listeners: MutableMap<String, MutableList<ListenerCallback>> = HashMap()
}
