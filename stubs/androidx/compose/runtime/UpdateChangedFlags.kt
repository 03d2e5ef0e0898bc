// Stand-in for Compose's updateChangedFlags under its own name: compiled-form restart lambdas call
// it, but the runtime keeps it internal. It hands on to the runtime's own function (see A0.l_2).
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = A0.l_2.L(flags)
