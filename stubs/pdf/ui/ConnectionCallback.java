// Stand-in for media3-session's IMediaSession binder as a controller task calls it (an invented name): the
// replace/add/remove item calls; no session is bound here, so it sends nothing.
package pdf.ui;

import android.os.Bundle;
import playercore.BundleList;

public interface ConnectionCallback {
  void onReplaceMediaItem(ControllerStub caller, int seq, int index, Bundle item);

  void onAddMediaItem(ControllerStub caller, int seq, int index, Bundle item);

  void onRemoveMediaItem(ControllerStub caller, int seq, int index);

  void onAddMediaItems(ControllerStub caller, int seq, int index, BundleList items);
}
