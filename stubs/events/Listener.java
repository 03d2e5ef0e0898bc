// Stand-in for Glide's LifecycleListener (a library internal as named here).
package events;

public interface Listener {
  void onStart();

  void onStop();

  void onResume();
}
