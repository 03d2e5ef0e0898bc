// Stand-in for Glide's ModelLoaderFactory as wrapper/DispatchWrapper names it (its build method is createLoader).
package wrapper

interface LoaderFactory {
    fun createLoader(registry: LoaderRegistry?): Loader
}
