// Stand-in for CameraX's Config.retrieveOption (a library internal as named here): no option is set here.
package graphics

object StringFormatter {
    @JvmStatic
    fun retrieve(config: params.ParamSet, key: Any?): Any? = null
}
