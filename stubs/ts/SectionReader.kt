// Stand-in for media3's TS SectionPayloadReader (an invented name); the members app/media/DispatchHolder overrides.
package ts

import extractor.OutputSink
import mediautil.ByteData
import mediautil.TimeAdjuster

interface SectionReader {
    fun initialize(adjuster: TimeAdjuster, output: OutputSink, idGenerator: IdGenerator)

    fun consume(data: ByteData)
}
