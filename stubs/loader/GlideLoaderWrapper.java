// Stand-in for Glide's UrlLoader (a library internal as named here): wraps the GlideUrl loader.
package loader;

import wrapper.ModelLoader;

public class GlideLoaderWrapper implements ModelLoader {
  public final ModelLoader concreteLoader;

  public GlideLoaderWrapper(ModelLoader concreteLoader) {
    this.concreteLoader = concreteLoader;
  }
}
