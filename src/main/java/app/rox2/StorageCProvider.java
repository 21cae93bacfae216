/*
 * Factory for the PrefsStorage built by RoxModule's provideRoxPushStorage: get() resolves a
 * Context from its provider and hands it to the static provideStorageC.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageCProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageCProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageCProvider create(final Provider<Context> provider) {
        return new StorageCProvider(provider);
    }
    
    /**
     * Callable without a factory instance; the module's result passes through
     * Preconditions.checkNotNullProvided before it is returned.
     */
    public static PrefsStorage provideStorageC(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideRoxPushStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        return provideStorageC(this.provider.get());
    }
}
