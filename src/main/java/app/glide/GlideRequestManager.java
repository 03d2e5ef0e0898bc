package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import gc.I_2;

import java.io.File;

/**
 * Request manager that hands out {@link RequestBuilderImpl} instances and keeps
 * its options as {@link RequestOptionsImpl}.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, j6.g_2 lifecycle, I_2 t, Context context) {
        super(glide, lifecycle, t, context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override public final RequestBuilder i(Class resourceClass) {
        // Every builder receives this manager together with the fields b and c.
        return new RequestBuilderImpl(b, this, resourceClass, c);
    }

    @Override public final RequestBuilder k() {
        // Goes through i, so Drawable requests also get a RequestBuilderImpl.
        return (RequestBuilderImpl) i(Drawable.class);
    }

    @Override public final RequestBuilder j() {
        return (RequestBuilderImpl) super.j();
    }

    @Override public final RequestBuilder n(File file) {
        return (RequestBuilderImpl) super.n(file);
    }

    @Override public final RequestBuilder p(String s) {
        return (RequestBuilderImpl) super.p(s);
    }

    @Override public final RequestBuilder o(Integer resId) {
        return (RequestBuilderImpl) super.o(resId);
    }

    /**
     * The base call runs while holding this manager's lock. The manager is returned so calls can
     * be chained.
     */
    @Override public final RequestManager s(m6.e_2 options) {
        synchronized (this) {
            super.s(options);
        }
        return this;
    }

    /** Stores the options, first copying them into a {@link RequestOptionsImpl} if they are of another type. */
    @Override public final void t(m6.e_2 options) {
        // Options that are already RequestOptionsImpl are stored as they are. Any other options
        // are copied, so the stored value is always RequestOptionsImpl.
        if (options instanceof RequestOptionsImpl) {
            super.t(options);
        } else {
            super.t(new RequestOptionsImpl().applyRequestOptions(options));
        }
    }
}
