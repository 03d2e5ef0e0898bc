// Stand-in for media3's Loader.Loadable (an invented name): a marker type only.
package loading

interface LoadTask
