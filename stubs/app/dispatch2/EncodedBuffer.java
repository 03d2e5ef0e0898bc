// Stand-in for CameraX's EncodedDataImpl (a library internal as named here).
package app.dispatch2;

public class EncodedBuffer {}
