/*
 * Supplies the Environment2 kept by JaldavexRegModule. The module is asked again on every get(),
 * and the value is passed through Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import config.Environment2;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiConfigFactory implements Factory<Environment2> {
    private final JaldavexRegModule module;

    public ApiConfigFactory(JaldavexRegModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static ApiConfigFactory create(JaldavexRegModule appConfigModule) {
        return new ApiConfigFactory(appConfigModule);
    }

    /**
     * Static, so callers that already hold the module get the value without building a factory.
     */
    public static Environment2 provideApiConfig(JaldavexRegModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getEnvironment());
    }

    @Override // javax.inject.Provider
    public Environment2 get() {
        return provideApiConfig(this.module);
    }
}
