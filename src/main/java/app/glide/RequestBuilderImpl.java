package app.glide;

import U5.k;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d6.n_2;

import java.io.File;

/** Request builder whose chained calls return this type. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestBuilderImpl extends RequestBuilder {

    // All arguments are passed unchanged to RequestBuilder.
    public RequestBuilderImpl(Glide glide, RequestManager rm, Class transcodeClass, Context context) {
        super(glide, rm, transcodeClass, context);
    }

    // Each override delegates and casts to this type. The cast fails if the base returns another
    // class.
    @Override public final m6.a_2 A() {
        return (RequestBuilderImpl) super.A();
    }
    @Override public final RequestBuilder B() {
        return (RequestBuilderImpl) super.B();
    }

    @Override public final RequestBuilder C_4(m6.a_2 base) {
        return (RequestBuilderImpl) super.C_4(base);
    }
    // a is routed to C_4, so both merge options the same way.
    @Override public final m6.a_2 a(m6.a_2 a_) {
        return (RequestBuilderImpl) super.C_4(a_);
    }
    @Override public final RequestBuilder E_3() {
        return (RequestBuilderImpl) super.E_3();
    }
    // c_4 and clone are both routed to E_3, so every copy path shares the same logic.
    @Override public final m6.a_2 c_4() {
        return (RequestBuilderImpl) super.E_3();
    }

    @Override public final Object clone() {
        return (RequestBuilderImpl) super.E_3();
    }

    @Override public final RequestBuilder H(T5.d_2 source) {
        return (RequestBuilderImpl) L(source);
    }
    @Override public final RequestBuilder I(File f) {
        return (RequestBuilderImpl) L(f);
    }
    @Override public final RequestBuilder K(String s) {
        return (RequestBuilderImpl) L(s);
    }
    @Override public final RequestBuilder J(Integer id) {
        return (RequestBuilderImpl) super.J(id);
    }
    @Override public final RequestBuilder M(f6.b_2 t) {
        return (RequestBuilderImpl) super.M(t);
    }

    @Override public final m6.a_2 d(Class c) {
        return (RequestBuilderImpl) super.d(c);
    }
    @Override public final m6.a_2 e(W5.i_2 e) {
        return (RequestBuilderImpl) super.e(e);
    }
    // f stores s under the key n_2.g through t, the same way RequestOptionsImpl does.
    @Override public final m6.a_2 f(n_2 s) {
        return (RequestBuilderImpl) t(n_2.g, s);
    }
    @Override public final m6.a_2 g() {
        return (RequestBuilderImpl) super.g();
    }
    @Override public final m6.a_2 p(int id) {
        return (RequestBuilderImpl) super.p(id);
    }
    @Override public final m6.a_2 t(U5.g_2 key, Object v) {
        return (RequestBuilderImpl) super.t(key, v);
    }
    @Override public final m6.a_2 u(U5.d_2 t) {
        return (RequestBuilderImpl) super.u(t);
    }
    @Override public final m6.a_2 w(Resources.Theme t) {
        return (RequestBuilderImpl) super.w(t);
    }
    @Override public final m6.a_2 v() {
        return (RequestBuilderImpl) super.v();
    }
    @Override public final m6.a_2 m() {
        return (RequestBuilderImpl) super.m();
    }
    @Override public final m6.a_2 l() {
        return (RequestBuilderImpl) super.l();
    }
    @Override public final m6.a_2 k() {
        return (RequestBuilderImpl) super.k();
    }
    @Override public final m6.a_2 q(Priority p) {
        return (RequestBuilderImpl) super.q(p);
    }
    @Override public final m6.a_2 o(int w, int h) {
        return (RequestBuilderImpl) super.o(w, h);
    }

    // Sets u on this builder and returns it without copying.
    @Override public final m6.a_2 j() {
        this.u = true;
        return this;
    }

    // Passes true as the second argument of y.
    @Override public final m6.a_2 x(k transformation) {
        return (RequestBuilderImpl) y(transformation, true);
    }
}
