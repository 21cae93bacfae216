/*
 * Factory for the PrefsStorage built by RoxModule's provideAbTestStorage: get() resolves a Context
 * from its provider and hands it to the static provideStorageD.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageDProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageDProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageDProvider create(final Provider<Context> provider) {
        return new StorageDProvider(provider);
    }
    
    public static PrefsStorage provideStorageD(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideAbTestStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        // Each call looks up the Context and calls the module again; whether the same storage
        // comes back is up to RoxModule.
        return provideStorageD(this.provider.get());
    }
}
