// Stand-in for CameraX's LiveDataObservable (a library internal as named here): its live data.
package media;

public class MediaHolder {
  public Object liveData;
}
