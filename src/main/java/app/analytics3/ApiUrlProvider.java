/*
 * Supplies a String read from AppConfig.getBackOfficeAppName on every get call and passed through
 * Preconditions.checkNotNullProvided before it is returned. The AppConfig is held directly rather
 * than through a Provider.
 */
package app.analytics3;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiUrlProvider implements Factory<String> {
    private final AppConfig appConfig;

    public ApiUrlProvider(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public static ApiUrlProvider create(AppConfig appConfig) {
        return new ApiUrlProvider(appConfig);
    }

    public static String provideApiUrl(AppConfig appConfig) {
        return Preconditions.checkNotNullProvided(appConfig.getBackOfficeAppName());
    }

    @Override
    public String get() {
        return provideApiUrl(this.appConfig);
    }
}
