/*
 * Extends Glide's RequestManager so that each request it starts is a TypedRequestBuilder, which
 * keeps that type through chained calls. Any RequestOptions it stores are first converted to
 * BitmapRequestBuilder. The casts in asBitmap, asDrawable and load hold because Glide builds those
 * through as(), which is overridden here.
 */
package reg.jaldavex.sport.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> TypedRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Constructs the builder directly, so every typed request from this manager is a
        // TypedRequestBuilder.
        return new TypedRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.asBitmap();
    }

    @Override
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder) super.asDrawable();
    }

    @Override
    public TypedRequestBuilder<Drawable> load(String str) {
        return (TypedRequestBuilder) super.load(str);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // A BitmapRequestBuilder passes through unchanged. Any other options are applied onto a
        // new BitmapRequestBuilder, so the stored options are always of that type.
        if (!(requestOptions instanceof BitmapRequestBuilder)) {
            requestOptions = new BitmapRequestBuilder().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }
}
