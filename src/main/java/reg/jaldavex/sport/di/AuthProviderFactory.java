/*
 * Hands out the ApiConstants from the static JaldavexRegModule.getAppInfo. The factory holds no
 * state, so one object, created through Holder on the first create call, serves every caller. The
 * JVM initialises Holder once, even when create is first called from several threads.
 */
package reg.jaldavex.sport.di;

import config.ApiConstants;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class AuthProviderFactory implements Factory<ApiConstants> {

    // lazily created shared instance
    private static final class Holder {
        private static final AuthProviderFactory INSTANCE = new AuthProviderFactory();
    }

    public static AuthProviderFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Needs no module instance because getAppInfo is static. The value is read again on each call.
     */
    public static ApiConstants provideAuth() {
        return Preconditions.checkNotNullProvided(JaldavexRegModule.getAppInfo());
    }

    @Override // javax.inject.Provider
    public ApiConstants get() {
        return provideAuth();
    }
}
