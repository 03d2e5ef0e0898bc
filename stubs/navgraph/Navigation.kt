// Navigation's NavOptions and ActivityNavigator.Destination under the names the merged code uses.
package navgraph

typealias NavigationOptions = androidx.navigation.NavOptions
typealias ActivityDestination = androidx.navigation.ActivityNavigator.Destination
