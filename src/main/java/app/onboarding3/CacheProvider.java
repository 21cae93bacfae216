package app.onboarding3;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import app.di.internal.d_2;
import o30.a_2;

/**
 * Builds a SwipeOnboardingStore from whatever SharedPrefsStore storageProvider yields.
 */
public final class CacheProvider implements d_2<SwipeOnboardingStore> {
    private final a_2<SharedPrefsStore> storageProvider;

    public CacheProvider(a_2<SharedPrefsStore> provider) {
        this.storageProvider = provider;
    }

    public static CacheProvider create(a_2<SharedPrefsStore> provider) {
        return new CacheProvider(provider);
    }

    public static SwipeOnboardingStore newInstance(SharedPrefsStore sharedPrefsStore) {
        return new SwipeOnboardingStore(sharedPrefsStore);
    }

    /**
     * Each call constructs a new store and keeps no reference to it.
     */
    @Override
    public SwipeOnboardingStore get() {
        return newInstance(this.storageProvider.get());
    }
}
