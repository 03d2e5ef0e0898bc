// Stand-in for a converted value of an SDK's converter factory (a library internal).
package wrapper;

public interface Wrapper {}
