// Stand-in for CameraX's video Quality as VideoCapabilities takes it (a library internal).
package videocore;

public class StreamRequest {}
