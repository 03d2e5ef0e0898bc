// Stand-in for kotlin-reflect's PackageFragmentProvider (an invented name): a marker type only.
package packages

interface PackagePartProvider
