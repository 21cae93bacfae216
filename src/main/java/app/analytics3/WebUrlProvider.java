/*
 * Supplies a String read from AppConfig.getChannel whenever get runs and passed through
 * Preconditions.checkNotNullProvided. Like the other URL factories, it keeps the AppConfig
 * directly instead of a Provider.
 */
package app.analytics3;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class WebUrlProvider implements Factory<String> {
    private final AppConfig appConfig;

    public WebUrlProvider(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public static WebUrlProvider create(AppConfig appConfig) {
        return new WebUrlProvider(appConfig);
    }

    public static String provideWebUrl(AppConfig appConfig) {
        return Preconditions.checkNotNullProvided(appConfig.getChannel());
    }

    @Override
    public String get() {
        return provideWebUrl(this.appConfig);
    }
}
