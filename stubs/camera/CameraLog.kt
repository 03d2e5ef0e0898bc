// CameraX's internal Logger under a second invented name; the same stand-in as logging.CameraLog.
package camera

typealias CameraLog = logging.CameraLog
