// Stand-in for CameraX's Config with its option key (a library internal as named here).
package params

class ParamSet {
    companion object {
        @JvmField val KEY = Any()
    }
}
