// Stand-in for kotlin-reflect's Annotations (a library internal).
package descriptors;

public class AnnotationSet {}
