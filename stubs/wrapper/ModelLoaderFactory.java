// Stand-in for Glide's ModelLoaderFactory (a library internal as named here).
package wrapper;

public interface ModelLoaderFactory {
  ModelLoader buildLoader(MultiModelLoaderFactory multiFactory);
}
