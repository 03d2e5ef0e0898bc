// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException, whose constructor the library keeps
// package-private: the stream ended early.
package imageheader

import java.io.IOException

class EndOfFileException : IOException("Unexpectedly reached end of a file")
