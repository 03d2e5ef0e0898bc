// Stand-in for media3's AsynchronousMediaCodecCallback (obfuscated V2.f_2): its lock a, pending flush
// count k, shutdown flag l; a() ends a flush, b(e) records an error.
package V2;

public class f_2 {
    public final Object a = new Object();
    public long k;
    public boolean l;

    public void a() {
    }

    public void b(IllegalStateException error) {
    }
}
