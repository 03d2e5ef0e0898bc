// Stand-in for lifecycle's CreationExtras (an invented name): a marker type only.
package extras

open class ViewModelExtras
