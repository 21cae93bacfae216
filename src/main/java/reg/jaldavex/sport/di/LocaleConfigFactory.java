/*
 * Supplies the AppRegulation from JaldavexRegModule.getRegulation, the type
 * AppComponent.getAppRegulation also returns. The module is asked again on each get(), and the
 * value passes through Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import config.AppRegulation;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class LocaleConfigFactory implements Factory<AppRegulation> {
    private final JaldavexRegModule module;

    public LocaleConfigFactory(JaldavexRegModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static LocaleConfigFactory create(JaldavexRegModule appConfigModule) {
        return new LocaleConfigFactory(appConfigModule);
    }

    /**
     * Static, so callers holding the module can skip making a factory.
     */
    public static AppRegulation provideLocaleConfig(JaldavexRegModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getRegulation());
    }

    @Override // javax.inject.Provider
    public AppRegulation get() {
        return provideLocaleConfig(this.module);
    }
}
