// Joins the invented name wrapper.Loader to wrapper.ModelLoader (both stand for Glide's ModelLoader).
package wrapper

typealias Loader = ModelLoader
