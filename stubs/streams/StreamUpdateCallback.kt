// Stand-in for CameraX's VideoCapture stream-update camera capture callback (an invented name): what it watches.
package streams

import androidx.concurrent.futures.j_2
import java.util.concurrent.atomic.AtomicBoolean

class StreamUpdateCallback(val cancelled: AtomicBoolean, val completer: j_2, val sessionConfigBuilder: Any?)
