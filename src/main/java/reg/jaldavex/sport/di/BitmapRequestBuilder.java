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
    public BitmapRequestBuilder M() {
        return (BitmapRequestBuilder) super.M();
    }

    @Override
    public BitmapRequestBuilder O() {
        return (BitmapRequestBuilder) super.O();
    }

    @Override
    public BitmapRequestBuilder P() {
        return (BitmapRequestBuilder) super.P();
    }

    @Override
    public BitmapRequestBuilder R() {
        return (BitmapRequestBuilder) super.R();
    }

    @Override
    public BitmapRequestBuilder override(int width, int height) {
        return (BitmapRequestBuilder) super.override(width, height);
    }

    @Override
    public BitmapRequestBuilder V(int value) {
        return (BitmapRequestBuilder) super.V(value);
    }

    @Override
    public BitmapRequestBuilder priority(Priority priority) {
        return (BitmapRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> BitmapRequestBuilder set(Option<Y> option, Y value) {
        return (BitmapRequestBuilder) super.set(option, value);
    }

    @Override
    public BitmapRequestBuilder apply(BaseRequestOptions<?> options) {
        return (BitmapRequestBuilder) super.apply(options);
    }

    @Override
    public BitmapRequestBuilder signature(Key key) {
        return (BitmapRequestBuilder) super.signature(key);
    }

    @Override
    public BitmapRequestBuilder c() {
        return (BitmapRequestBuilder) super.c();
    }

    @Override
    public BitmapRequestBuilder d() {
        return (BitmapRequestBuilder) super.d();
    }

    @Override
    public BitmapRequestBuilder sizeMultiplier(float multiplier) {
        return (BitmapRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public BitmapRequestBuilder e0(boolean flag) {
        return (BitmapRequestBuilder) super.e0(flag);
    }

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
    public BitmapRequestBuilder i0(Transformation<Bitmap> transformation) {
        return (BitmapRequestBuilder) super.i0(transformation);
    }

    @Override
    public BitmapRequestBuilder k0(boolean flag) {
        return (BitmapRequestBuilder) super.k0(flag);
    }
}
