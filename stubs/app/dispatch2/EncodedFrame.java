// Stand-in for CameraX's EncodedData (a library internal as named here).
package app.dispatch2;

public class EncodedFrame {}
