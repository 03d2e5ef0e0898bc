// Stand-in for kotlin-reflect's ClassId (a library internal): its package name (none here).
package names;

public class ClassIdentifier {
    public String packageFqName;
}
