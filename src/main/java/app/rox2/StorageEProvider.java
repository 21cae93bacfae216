/*
 * Factory for the PrefsStorage built by RoxModule's provideAnalyticsStorage: get() resolves a
 * Context from its provider and hands it to the static provideStorageE.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageEProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageEProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageEProvider create(final Provider<Context> provider) {
        return new StorageEProvider(provider);
    }
    
    /**
     * Callable without a factory instance; the module's result passes through
     * Preconditions.checkNotNullProvided before it is returned.
     */
    public static PrefsStorage provideStorageE(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideAnalyticsStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        return provideStorageE(this.provider.get());
    }
}
