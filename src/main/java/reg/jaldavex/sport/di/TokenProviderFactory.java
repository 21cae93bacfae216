/*
 * Hands out the AppBuildConstants from the static JaldavexRegModule.getBuildInfo. The factory has
 * no state, so one object, created through Holder on the first create call, is shared by all
 * callers.
 */
package reg.jaldavex.sport.di;

import config.AppBuildConstants;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class TokenProviderFactory implements Factory<AppBuildConstants> {

    // lazily created shared instance
    private static final class Holder {
        private static final TokenProviderFactory INSTANCE = new TokenProviderFactory();
    }

    public static TokenProviderFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * getBuildInfo is static, so no module instance is needed. The value is read again on each
     * call.
     */
    public static AppBuildConstants provideToken() {
        return Preconditions.checkNotNullProvided(JaldavexRegModule.getBuildInfo());
    }

    @Override // javax.inject.Provider
    public AppBuildConstants get() {
        return provideToken();
    }
}
