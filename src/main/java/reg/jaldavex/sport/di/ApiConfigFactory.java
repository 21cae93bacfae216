package reg.jaldavex.sport.di;

import config.Environment2;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiConfigFactory implements Factory<Environment2> {
    private final AppConfigModule module;

    public ApiConfigFactory(AppConfigModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static ApiConfigFactory create(AppConfigModule appConfigModule) {
        return new ApiConfigFactory(appConfigModule);
    }

    public static Environment2 provideApiConfig(AppConfigModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getEnvironment());
    }

    @Override // javax.inject.Provider
    public Environment2 get() {
        return provideApiConfig(this.module);
    }
}
