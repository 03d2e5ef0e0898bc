// Navigation's NavViewModelStoreProvider under the name the merged code uses.
package navstore

typealias NavViewModelStoreProvider = androidx.navigation.NavViewModelStoreProvider
