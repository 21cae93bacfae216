/*
 * Builds a SwipeOnboardingStore backed by a SharedPrefsStore; get resolves the injected Provider
 * and newInstance constructs a new store from it.
 */
package app.onboarding3;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import app.di.internal.Factory;
import javax.inject.Provider;

public final class CacheProvider implements Factory<SwipeOnboardingStore> {
    private final Provider<SharedPrefsStore> storageProvider;

    public CacheProvider(Provider<SharedPrefsStore> provider) {
        this.storageProvider = provider;
    }

    public static CacheProvider create(Provider<SharedPrefsStore> provider) {
        return new CacheProvider(provider);
    }

    public static SwipeOnboardingStore newInstance(SharedPrefsStore sharedPrefsStore) {
        return new SwipeOnboardingStore(sharedPrefsStore);
    }

    @Override
    public SwipeOnboardingStore get() {
        // No instance is kept here, so two calls return two separate stores.
        return newInstance(this.storageProvider.get());
    }
}
