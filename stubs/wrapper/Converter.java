// Stand-in for an SDK's converter (a library internal).
package wrapper;

public interface Converter {}
