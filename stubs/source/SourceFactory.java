// Stand-in for a library's source factory (a library internal), with media3's manifest parser
// (parse) merged in.
package source;

import android.net.Uri;
import androidx.media3.datasource.DataSourceInputStream;
import java.io.IOException;
import stream.CodecSource;

public interface SourceFactory {
  CodecSource createSource(SourceSpec spec, SourceConfig config);

  CodecSource createDefaultSource();

  Object parse(Uri uri, DataSourceInputStream inputStream) throws IOException;
}
