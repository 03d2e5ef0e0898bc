// WorkManager's PackageManagerHelper (enables or disables a manifest component) under an invented name.
package utils

typealias ComponentToggler = androidx.work.impl.utils.PackageManagerHelper
