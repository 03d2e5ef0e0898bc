// Stand-in for media's MediaSessionManager.RemoteUserInfo.
package compat

class CallerIdentity(val packageName: String, val pid: Int, val uid: Int)
