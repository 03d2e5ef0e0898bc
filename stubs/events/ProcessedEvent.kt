// Stand-in for Compose ui's InternalPointerEvent (an invented name): the changes and the event they came from.
package events

class ProcessedEvent(val kind: Int, val changes: Any?, val event: Any?)
