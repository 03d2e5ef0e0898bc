// Stand-in for an event type of an SDK's internal event pipeline (a library internal).
package events;

public class AppEvent {}
