// Stand-in for a source a library's source factory creates (a library internal).
package stream;

public interface CodecSource {}
