/*
 * Builds a SessionManager from a PrefsStorage resolved from its Provider on each get() call, so
 * every get() returns a new SessionManager. The create and newInstance helpers let callers build
 * the factory or the manager without providers.
 */
package app.session2;

import app.di.internal.Factory;
import com.jaldavex.rox.storage.PrefsStorage;
import javax.inject.Provider;

public final class StorageFactory implements Factory<SessionManager> {
    private final Provider<PrefsStorage> storageProvider;

    public StorageFactory(Provider<PrefsStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static StorageFactory create(Provider<PrefsStorage> storageProvider) {
        return new StorageFactory(storageProvider);
    }

    public static SessionManager newInstance(PrefsStorage storage) {
        return new SessionManager(storage);
    }

    @Override
    public SessionManager get() {
        return newInstance(storageProvider.get());
    }
}
