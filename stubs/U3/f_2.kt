// The obfuscated name U3.f_2 is androidx.navigation's NavArgs.
package U3

typealias f_2 = androidx.navigation.NavArgs
