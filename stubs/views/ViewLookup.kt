// The R8 static host of ViewBindings.findChildViewById under the video player's name.
package views

typealias ViewLookup = lookup.Lookups
