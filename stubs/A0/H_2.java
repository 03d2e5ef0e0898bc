// Stand-in for PSPDFKit's bookmark provider (obfuscated A0.H_2).
package A0;

import java.util.Collections;
import java.util.List;

public class H_2 {
    public List<Object> getBookmarks() {
        return Collections.emptyList();
    }
}
