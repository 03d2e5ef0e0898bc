// Stand-in for a CameraX snapshot output configuration.
package camera

open class OutputConfig
