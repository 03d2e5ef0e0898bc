package app.glide;

import U5.d_2;
import U5.g_2;
import U5.k;
import W5.i_2;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import d6.n_2;

import m6.a_2;
import m6.e_2;

/** Request options whose chained calls return this type. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestOptionsImpl extends e_2 {

    // Sets u on this instance and returns it directly instead of going through super.
    @Override public final a_2 j() {
        this.u = true;
        return this;
    }

    // A typed wrapper over a. GlideRequestManager.t uses it to copy options of another type into
    // this class.
    public final RequestOptionsImpl applyRequestOptions(a_2 other) {
        return (RequestOptionsImpl) super.a(other);
    }

    // Each override delegates to the base class and casts the result. The cast throws
    // ClassCastException if the base returns a different type.
    @Override public final a_2 a(a_2 other) {
        return (RequestOptionsImpl) super.a(other);
    }
    @Override public final a_2 b() {
        return (RequestOptionsImpl) super.b();
    }
    @Override public final a_2 c_4() {
        return (RequestOptionsImpl) super.c_4();
    }
    // clone goes through c_4, so both produce the same kind of copy.
    @Override public final Object clone() {
        return (RequestOptionsImpl) super.c_4();
    }

    @Override public final a_2 d(Class c) {
        return (RequestOptionsImpl) super.d(c);
    }
    @Override public final a_2 e(i_2 e) {
        return (RequestOptionsImpl) super.e(e);
    }
    // f stores s under the key n_2.g through this class's own t.
    @Override public final a_2 f(n_2 s) {
        return (RequestOptionsImpl) t(n_2.g, s);
    }
    @Override public final a_2 g() {
        return (RequestOptionsImpl) super.g();
    }
    @Override public final a_2 k() {
        return (RequestOptionsImpl) super.k();
    }
    @Override public final a_2 l() {
        return (RequestOptionsImpl) super.l();
    }
    @Override public final a_2 m() {
        return (RequestOptionsImpl) super.m();
    }
    @Override public final a_2 o(int w, int h) {
        return (RequestOptionsImpl) super.o(w, h);
    }

    @Override public final a_2 A() {
        return (RequestOptionsImpl) super.A();
    }
    @Override public final a_2 x(k transformation) {
        throw null;
    }
    @Override public final a_2 q(Priority p) {
        return (RequestOptionsImpl) super.q(p);
    }
    @Override public final a_2 p(int id) {
        return (RequestOptionsImpl) super.p(id);
    }
    @Override public final a_2 t(g_2 key, Object v) {
        return (RequestOptionsImpl) super.t(key, v);
    }
    @Override public final a_2 v() {
        return (RequestOptionsImpl) super.v();
    }
    @Override public final a_2 u(d_2 t) {
        return (RequestOptionsImpl) super.u(t);
    }
    @Override public final a_2 w(Resources.Theme t) {
        return (RequestOptionsImpl) super.w(t);
    }
}
