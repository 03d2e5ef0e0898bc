// Stand-in for a CameraX surface-processor output target.
package processing

open class OutputTarget
