// The obfuscated name androidx.navigation.d_2 is Navigation's NavController.
package androidx.navigation

typealias d_2 = NavController
