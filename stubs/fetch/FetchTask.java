// Stand-in for an unidentified fetch task (a library internal).
package fetch;

public class FetchTask {}
