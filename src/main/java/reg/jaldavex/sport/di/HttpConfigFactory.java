/*
 * Supplies the BuildMode from JaldavexRegModule.getBuildType. The module is asked again on each
 * get(), and the value passes through Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import config.BuildMode;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class HttpConfigFactory implements Factory<BuildMode> {
    private final JaldavexRegModule module;

    public HttpConfigFactory(JaldavexRegModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static HttpConfigFactory create(JaldavexRegModule appConfigModule) {
        return new HttpConfigFactory(appConfigModule);
    }

    /**
     * Static, so callers holding the module can skip making a factory.
     */
    public static BuildMode provideHttpConfig(JaldavexRegModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getBuildType());
    }

    @Override // javax.inject.Provider
    public BuildMode get() {
        return provideHttpConfig(this.module);
    }
}
