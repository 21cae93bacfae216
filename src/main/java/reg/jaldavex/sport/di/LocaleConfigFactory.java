package reg.jaldavex.sport.di;

import config.AppRegulation;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class LocaleConfigFactory implements Factory<AppRegulation> {
    private final AppConfigModule module;

    public LocaleConfigFactory(AppConfigModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static LocaleConfigFactory create(AppConfigModule appConfigModule) {
        return new LocaleConfigFactory(appConfigModule);
    }

    public static AppRegulation provideLocaleConfig(AppConfigModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getRegulation());
    }

    @Override // javax.inject.Provider
    public AppRegulation get() {
        return provideLocaleConfig(this.module);
    }
}
