// Stand-in for media3's ConditionVariable (a library internal as named here): Android's ConditionVariable.
package sync

class Latch : android.os.ConditionVariable()
