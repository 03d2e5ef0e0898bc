// Stand-in for media3's ListenerSet.Event: one listener event, invoked once per listener.
package playerutil;

public interface ListenerEvent {
  void invoke(Object listener);
}
