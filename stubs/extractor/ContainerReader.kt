// Stand-in for media3's Extractor (an invented name).
package extractor

interface ContainerReader {
    fun canRead(input: InputCursor): Boolean

    fun attach(output: OutputSink)
}
