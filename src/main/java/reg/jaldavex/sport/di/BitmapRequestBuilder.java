/*
 * Subclass of Glide's RequestOptions whose fluent methods are redeclared to return this type, so a
 * chain of calls keeps it. Each override delegates to the base and casts the result. The cast
 * holds because the base returns either this object or a clone, and cloning keeps the runtime
 * class. Methods not overridden here, such as fitCenter or circleCrop, still return the base type,
 * so a chain through them loses this static type. AppRequestManager converts incoming options into
 * this class.
 */
package reg.jaldavex.sport.di;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class BitmapRequestBuilder extends RequestOptions {
    @Override
    public BitmapRequestBuilder optionalCenterCrop() {
        return (BitmapRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BitmapRequestBuilder optionalCenterInside() {
        return (BitmapRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BitmapRequestBuilder optionalCircleCrop() {
        return (BitmapRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public BitmapRequestBuilder optionalFitCenter() {
        return (BitmapRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels, for example 200 by 100, instead of taking it from the view.
     */
    @Override
    public BitmapRequestBuilder override(int width, int height) {
        return (BitmapRequestBuilder) super.override(width, height);
    }

    @Override
    public BitmapRequestBuilder placeholder(int value) {
        return (BitmapRequestBuilder) super.placeholder(value);
    }

    @Override
    public BitmapRequestBuilder priority(Priority priority) {
        return (BitmapRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> BitmapRequestBuilder set(Option<Y> option, Y value) {
        return (BitmapRequestBuilder) super.set(option, value);
    }

    /**
     * Copies the given options onto this one. AppRequestManager.setRequestOptions calls it on a
     * new instance to convert other options.
     */
    @Override
    public BitmapRequestBuilder apply(BaseRequestOptions<?> options) {
        return (BitmapRequestBuilder) super.apply(options);
    }

    @Override
    public BitmapRequestBuilder signature(Key key) {
        return (BitmapRequestBuilder) super.signature(key);
    }

    @Override
    public BitmapRequestBuilder centerCrop() {
        return (BitmapRequestBuilder) super.centerCrop();
    }

    @Override
    public BitmapRequestBuilder centerInside() {
        return (BitmapRequestBuilder) super.centerInside();
    }

    /**
     * Glide accepts a multiplier only from 0 to 1. For example, 0.5 loads a 400-pixel target at
     * 200.
     */
    @Override
    public BitmapRequestBuilder sizeMultiplier(float multiplier) {
        return (BitmapRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public BitmapRequestBuilder skipMemoryCache(boolean flag) {
        return (BitmapRequestBuilder) super.skipMemoryCache(flag);
    }

    /**
     * The copy keeps this class, so later changes to it leave the original untouched.
     */
    @Override
    public BitmapRequestBuilder clone() {
        return (BitmapRequestBuilder) super.clone();
    }

    @Override
    public BitmapRequestBuilder decode(Class<?> resourceClass) {
        return (BitmapRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BitmapRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (BitmapRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BitmapRequestBuilder downsample(DownsampleStrategy strategy) {
        return (BitmapRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BitmapRequestBuilder transform(Transformation<Bitmap> transformation) {
        return (BitmapRequestBuilder) super.transform(transformation);
    }

    @Override
    public BitmapRequestBuilder useAnimationPool(boolean flag) {
        return (BitmapRequestBuilder) super.useAnimationPool(flag);
    }
}
