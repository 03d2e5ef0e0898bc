// Stand-in for CameraX's ProcessCameraProvider under an R8 short name. A camera is a device, so
// this stand-in is the device too: it holds the cameras it offers (by default one back and one
// front camera, as on a phone) and binds use cases to a lifecycle owner without opening anything.
// d() unbinds all, a() binds, d.a.t0() is the set of available cameras.
package Q;

import androidx.camera.core.g_2;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class e_2 {
  /** One camera of the device: its lens facing and its zoom ratio. */
  public static final class CameraDevice {
    public final int lensFacing;
    public float zoomRatio = 1f;

    public CameraDevice(int lensFacing) {
      this.lensFacing = lensFacing;
    }
  }

  /** The provider's camera repository (d) and its camera set (a, t0()). */
  public static final class Repository {
    public final Cameras a;

    Repository(Set<CameraDevice> cameras) {
      this.a = new Cameras(cameras);
    }
  }

  public static final class Cameras {
    private final Set<CameraDevice> cameras;

    Cameras(Set<CameraDevice> cameras) {
      this.cameras = cameras;
    }

    public LinkedHashSet<CameraDevice> t0() {
      return new LinkedHashSet<>(cameras);
    }
  }

  /** A camera bound to a lifecycle: d.q is its camera info, whose n() holds the zoom state. */
  public static final class BoundCamera {
    public final CameraInternal d;
    public final LifecycleOwner owner;
    public final List<g_2> useCases;

    BoundCamera(CameraDevice device, LifecycleOwner owner, List<g_2> useCases) {
      this.d = new CameraInternal(device);
      this.owner = owner;
      this.useCases = useCases;
    }
  }

  public static final class CameraInternal {
    public final CameraInfo q;

    CameraInternal(CameraDevice device) {
      this.q = new CameraInfo(device);
    }
  }

  public static final class CameraInfo {
    private final CameraDevice device;

    CameraInfo(CameraDevice device) {
      this.device = device;
    }

    public ZoomStateHolder n() {
      return new ZoomStateHolder(new C.Y_2(device.zoomRatio));
    }
  }

  public static final class ZoomStateHolder {
    private final Object value;

    ZoomStateHolder(Object value) {
      this.value = value;
    }

    public Object d() {
      return value;
    }
  }

  public final Repository d;
  public final List<BoundCamera> bound = new ArrayList<>();

  public e_2(Set<CameraDevice> cameras) {
    this.d = new Repository(cameras);
  }

  public e_2() {
    this(new LinkedHashSet<>(Arrays.asList(
        new CameraDevice(C.n_2.LENS_FACING_BACK), new CameraDevice(C.n_2.LENS_FACING_FRONT))));
  }

  /** The provider, as CameraX hands it out: a future that is already done. */
  public static ListenableFuture<e_2> getInstance(android.content.Context context) {
    return Futures.immediateFuture(new e_2());
  }

  /** Unbinds every use case. */
  public void d() {
    bound.clear();
  }

  /** Binds the use cases to the owner on the camera the selector picks. */
  public BoundCamera a(LifecycleOwner owner, C.n_2 selector, g_2... useCases) {
    CameraDevice device = selector.d(d.a.t0());
    List<g_2> cases = new ArrayList<>();
    for (g_2 useCase : useCases) {
      if (useCase != null) {
        cases.add(useCase);
      }
    }
    BoundCamera camera = new BoundCamera(device, owner, Collections.unmodifiableList(cases));
    bound.add(camera);
    return camera;
  }
}
