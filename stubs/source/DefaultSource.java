// Stand-in for the default source a library's source factory creates (a library internal).
package source;

import stream.CodecSource;

public class DefaultSource implements CodecSource {
  public final SourceSpec spec;
  public final SourceConfig config;

  public DefaultSource(SourceSpec spec, SourceConfig config) {
    this.spec = spec;
    this.config = config;
  }
}
