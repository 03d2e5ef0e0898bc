// Navigation's NavOptions under the name the merged code uses: the build reaches its internal constructor
// (MultiCallback) only through this typealias; the real name is refused there.
package navgraph

typealias NavigationOptions = androidx.navigation.NavOptions
