// Stand-in for media3's ListenerSet.IterationFinishedEvent: called per listener with the flags of
// the events sent in one iteration.
package playerutil;

import playercore.EventFlags;

public interface ListenerFlagsEvent {
  void bindListener(Object listener, EventFlags eventFlags);
}
