// androidx.core's ContextCompat under its R8 short name.
package M1

typealias h_2 = androidx.core.content.ContextCompat
