// Stand-in for a Compose snapshot apply observer (a library internal).
package observers;

public interface ApplyObserver {}
