/*
 * Factory for the PrefsStorage built by RoxModule's providePushStorage: get() resolves a Context
 * from its provider and hands it to the static provideStorageF.
 */
package app.rox2;

import android.content.Context;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageFProvider implements Factory<PrefsStorage> {
    private final Provider<Context> provider;
    
    public StorageFProvider(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static StorageFProvider create(final Provider<Context> provider) {
        return new StorageFProvider(provider);
    }
    
    public static PrefsStorage provideStorageF(final Context context) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.providePushStorage(context));
    }
    
    @Override
    public PrefsStorage get() {
        // Each call looks up the Context and calls the module again; whether the same storage
        // comes back is up to RoxModule.
        return provideStorageF(this.provider.get());
    }
}
