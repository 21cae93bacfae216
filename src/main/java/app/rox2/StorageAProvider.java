/*
 * Factory for the PrefsStorage built by RoxModule's provideRoxAbTestStorage: get() resolves a
 * Context from its provider and hands it to the static provideStorageA.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageAProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageAProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageAProvider create(final Provider<Context> provider) {
        return new StorageAProvider(provider);
    }
    
    /**
     * Callable without a factory instance; the module's result passes through
     * Preconditions.checkNotNullProvided before it is returned.
     */
    public static PrefsStorage provideStorageA(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideRoxAbTestStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        return provideStorageA(this.provider.get());
    }
}
