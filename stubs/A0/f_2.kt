// The R8-repackaged name A0.f_2 is Compose's Composer.
package A0

typealias f_2 = androidx.compose.runtime.Composer
