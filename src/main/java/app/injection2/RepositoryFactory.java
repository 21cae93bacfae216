/*
 * Builds a SuggestedStakeStorage from a SharedPrefsStore, a SuggestedStakeSerializer and a
 * StakeCache. get reads the three providers in that order on each call and newInstance passes the
 * results to the constructor by position. Each call therefore produces a new storage object
 * wrapping whatever instances the providers return.
 */
package app.injection2;

import javax.inject.Provider;
import app.di.internal.Factory;
import com.jaldavex.sdk.storage.SharedPrefsStore;

public final class RepositoryFactory implements Factory<SuggestedStakeStorage> {
    private final Provider<SharedPrefsStore> storageProvider;
    /**
     * Supplies the serializer, which becomes the constructor's second argument.
     */
    private final Provider<SuggestedStakeSerializer> cacheProvider;
    /**
     * Supplies the StakeCache, which becomes the constructor's third argument.
     */
    private final Provider<StakeCache> settingsProvider;

    public RepositoryFactory(final Provider<SharedPrefsStore> storageProvider, final Provider<SuggestedStakeSerializer> cacheProvider, final Provider<StakeCache> settingsProvider) {
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SuggestedStakeStorage get() {
        return newInstance(storageProvider.get(), cacheProvider.get(), settingsProvider.get());
    }

    public static RepositoryFactory create(final Provider<SharedPrefsStore> storageProvider, final Provider<SuggestedStakeSerializer> cacheProvider, final Provider<StakeCache> settingsProvider) {
        return new RepositoryFactory(storageProvider, cacheProvider, settingsProvider);
    }

    public static SuggestedStakeStorage newInstance(final SharedPrefsStore storage, final SuggestedStakeSerializer serializer, final StakeCache stakeCache) {
        return new SuggestedStakeStorage(storage, serializer, stakeCache);
    }
}
