/*
 * Builds one shared default image capture configuration when the class loads, by writing fixed
 * options into a builder and wrapping the result.
 */
package app.camera.capture;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.L_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.p0_2;

import config.OptionsBuilder;
import resolution.AspectRule;
import resolution.ResolutionSpec;
import resolution.SizeRule;

public final class ImageCaptureDefaults {

  public static final I_2 defaultConfig;

  static {
    ResolutionSpec pipeline = new ResolutionSpec(AspectRule.DEFAULT, SizeRule.DEFAULT, 0);
    ColorRange dynamicRange = ColorRange.SDR;
    OptionsBuilder builder = new OptionsBuilder(2);
    T_2 options = builder.options;
    options.o(p0_2.Z0, 4);
    options.o(L_2.L0, 0);
    options.o(L_2.T0, pipeline);
    options.o(p0_2.e1, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);
    // The range is fixed to SDR just above, so this check passes; choosing another range would
    // make class initialization fail with UnsupportedOperationException.
    if (!dynamicRange.equals(ColorRange.SDR)) {
      throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
    }
    options.o(J_2.J0, dynamicRange);
    defaultConfig = new I_2(X_2.c(options));
  }
}
