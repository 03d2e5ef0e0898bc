// Stand-in for a PSPDFKit view under an R8 short name (a library internal).
package L9;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
  public b_2(Context context) {
    super(context);
  }
}
