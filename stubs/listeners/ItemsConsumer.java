// Stand-in for a media3-session items consumer (a library internal).
package listeners;

public interface ItemsConsumer {}
