// Stand-in for media3's ListenerSet.Event as the merged code implements it (invented package).
package mediautil;

public interface ListenerEvent<T> {
  void invoke(Object listener);
}
