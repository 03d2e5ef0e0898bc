// Stand-in for the R8 name of kotlinx.coroutines' delay.
package sc

object B_2 {
    @JvmStatic
    suspend fun f(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
