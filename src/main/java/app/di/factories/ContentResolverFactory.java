/*
 * Produces a new MediaStoreObserver bound to the ContentResolver that the provider returns. Each
 * get call queries the provider again and builds a fresh observer. newInstance takes a resolver
 * directly, for callers that already hold one.
 */
package app.di.factories;

import android.content.ContentResolver;

import javax.inject.Provider;
import app.di.internal.Factory;

public final class ContentResolverFactory implements Factory<MediaStoreObserver> {
    private final Provider<ContentResolver> contentResolverProvider;

    public ContentResolverFactory(Provider<ContentResolver> provider) {
        this.contentResolverProvider = provider;
    }

    public static ContentResolverFactory create(Provider<ContentResolver> provider) {
        return new ContentResolverFactory(provider);
    }

    public static MediaStoreObserver newInstance(ContentResolver contentResolver) {
        return new MediaStoreObserver(contentResolver);
    }

    @Override
    public MediaStoreObserver get() {
        return newInstance(this.contentResolverProvider.get());
    }
}
