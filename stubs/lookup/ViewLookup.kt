// Stand-in: the R8 static host of ViewBindings.findChildViewById under a second invented name.
package lookup

typealias ViewLookup = Lookups
