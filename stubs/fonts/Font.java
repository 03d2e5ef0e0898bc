// Stand-in for the PDF library's font description (name and typeface, null while not installed), invented package.
package fonts;

import android.graphics.Typeface;

public class Font {
    public final String name;
    public final Typeface typeface;

    public Font(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
