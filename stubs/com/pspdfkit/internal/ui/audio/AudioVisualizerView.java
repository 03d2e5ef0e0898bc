// Stand-in for PSPDFKit's audio visualizer view (the PDF library is not served): keeps the samples
// it is given.
package com.pspdfkit.internal.ui.audio;

import android.content.Context;
import android.view.View;
import java.nio.ByteBuffer;

public class AudioVisualizerView extends View {
  public ByteBuffer samples;

  public AudioVisualizerView(Context context) {
    super(context);
  }

  public void setSamples(ByteBuffer samples) {
    this.samples = samples;
  }
}
