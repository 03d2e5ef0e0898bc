// Joins the invented name wrapper.LoaderRegistry to wrapper.MultiModelLoaderFactory (Glide's).
package wrapper

typealias LoaderRegistry = MultiModelLoaderFactory
