// Stand-in for an unidentified source configuration of a library's source factory (a library
// internal).
package source;

public class SourceConfig {}
