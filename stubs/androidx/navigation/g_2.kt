// Stand-in for an obfuscated Navigation holder: k_2 is NavDestination's companion.
package androidx.navigation

object g_2 {
    @JvmField
    val k_2 = NavDestination.Companion
}
