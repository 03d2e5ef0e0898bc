// Stand-in for a CameraX video device quirk (the source stays streaming past its timeout).
package quirks

class StreamingTimeoutQuirk
