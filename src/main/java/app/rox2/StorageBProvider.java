/*
 * Factory for the PrefsStorage built by RoxModule's provideRoxStorage: get() resolves a Context
 * from its provider and hands it to the static provideStorageB.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageBProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageBProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageBProvider create(final Provider<Context> provider) {
        return new StorageBProvider(provider);
    }
    
    public static PrefsStorage provideStorageB(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideRoxStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        // Each call looks up the Context and calls the module again; whether the same storage
        // comes back is up to RoxModule.
        return provideStorageB(this.provider.get());
    }
}
