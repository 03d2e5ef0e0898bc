package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link RequestBuilderImpl} instances and keeps
 * its options as {@link RequestOptionsImpl}.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode t, Context context) {
        super(glide, lifecycle, t, context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override public final RequestBuilder as(Class resourceClass) {
        // Every builder receives this manager together with its glide and context.
        return new RequestBuilderImpl(glide, this, resourceClass, context);
    }

    @Override public final RequestBuilder asDrawable() {
        // Goes through as, so Drawable requests also get a RequestBuilderImpl.
        return (RequestBuilderImpl) as(Drawable.class);
    }

    @Override public final RequestBuilder asBitmap() {
        return (RequestBuilderImpl) super.asBitmap();
    }

    @Override public final RequestBuilder load(File file) {
        return (RequestBuilderImpl) super.load(file);
    }

    @Override public final RequestBuilder load(String s) {
        return (RequestBuilderImpl) super.load(s);
    }

    @Override public final RequestBuilder load(Integer resId) {
        return (RequestBuilderImpl) super.load(resId);
    }

    /**
     * The base call runs while holding this manager's lock. The manager is returned so calls can
     * be chained.
     */
    @Override public final RequestManager setDefaultRequestOptions(RequestOptions options) {
        synchronized (this) {
            super.setDefaultRequestOptions(options);
        }
        return this;
    }

    /** Stores the options, first copying them into a {@link RequestOptionsImpl} if they are of another type. */
    @Override public final void setRequestOptions(RequestOptions options) {
        // Options that are already RequestOptionsImpl are stored as they are. Any other options
        // are copied, so the stored value is always RequestOptionsImpl.
        if (options instanceof RequestOptionsImpl) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new RequestOptionsImpl().applyRequestOptions(options));
        }
    }
}
