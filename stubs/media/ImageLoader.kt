// Stands for Coil's ImageLoader (coil-base), which the repository definitions name by a
// repackaged name.
package media

typealias ImageLoader = coil.ImageLoader
