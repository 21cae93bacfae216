package reg.jaldavex.sport.di;

import config.BuildMode;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class HttpConfigFactory implements Factory<BuildMode> {
    private final AppConfigModule module;

    public HttpConfigFactory(AppConfigModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static HttpConfigFactory create(AppConfigModule appConfigModule) {
        return new HttpConfigFactory(appConfigModule);
    }

    public static BuildMode provideHttpConfig(AppConfigModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getBuildType());
    }

    @Override // javax.inject.Provider
    public BuildMode get() {
        return provideHttpConfig(this.module);
    }
}
