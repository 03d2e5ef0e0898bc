// Stand-in for kotlin-reflect's KotlinType (a library internal).
package types;

public class TypeRef {}
