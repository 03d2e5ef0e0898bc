// Stand-in for a CameraX executor under its obfuscated name (a library internal).
package androidx.camera.core.impl.utils.executor

open class b_2
