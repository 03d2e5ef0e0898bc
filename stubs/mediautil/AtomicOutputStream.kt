// Stand-in for media3's AtomicFile.AtomicFileOutputStream (an invented name): a stream onto the file.
package mediautil

import java.io.File
import java.io.FileOutputStream

class AtomicOutputStream(file: File) : FileOutputStream(file)
