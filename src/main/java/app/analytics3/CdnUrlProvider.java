/*
 * Supplies a String taken from AppConfig.getUniverseName each time get runs and passed through
 * Preconditions.checkNotNullProvided. The same AppConfig given to the constructor is read on every
 * call.
 */
package app.analytics3;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CdnUrlProvider implements Factory<String> {
    private final AppConfig appConfig;

    public CdnUrlProvider(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public static CdnUrlProvider create(AppConfig appConfig) {
        return new CdnUrlProvider(appConfig);
    }

    public static String provideCdnUrl(AppConfig appConfig) {
        return Preconditions.checkNotNullProvided(appConfig.getUniverseName());
    }

    @Override
    public String get() {
        return provideCdnUrl(this.appConfig);
    }
}
