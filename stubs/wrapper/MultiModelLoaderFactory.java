// Stand-in for Glide's MultiModelLoaderFactory (a library internal as named here): build() gives the
// loader for a model and data class.
package wrapper;

public interface MultiModelLoaderFactory {
  ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
