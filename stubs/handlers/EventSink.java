// Stand-in for the sink an SDK's internal event pipeline hands events to (a library internal).
package handlers;

public interface EventSink {}
