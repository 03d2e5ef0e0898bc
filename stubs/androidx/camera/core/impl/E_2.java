// Stand-in for a CameraX future-propagation runnable under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class E_2 implements Runnable {
  public E_2(Object future, androidx.concurrent.futures.j_2 completer) {}

  @Override
  public void run() {}
}
