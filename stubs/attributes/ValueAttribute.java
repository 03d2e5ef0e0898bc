// Stand-in for a kotlin-reflect marker interface (a library internal); it has no members.
package attributes;

public interface ValueAttribute {}
