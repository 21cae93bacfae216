/*
 * Factory producing the Rox version string: get() pulls a RoxConfig from the injected provider and
 * hands it to the static provideConfigStringC, which asks RoxModule.INSTANCE to extract the
 * version.
 */
package app.rox2;

import app.category.RoxConfig;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStringCProvider implements Factory<String> {
    private final Provider<RoxConfig> provider;
    
    public ConfigStringCProvider(final Provider<RoxConfig> provider) {
        this.provider = provider;
    }
    
    public static ConfigStringCProvider create(final Provider<RoxConfig> provider) {
        return new ConfigStringCProvider(provider);
    }
    
    /**
     * Static, so a caller already holding a RoxConfig can skip the factory; the result passes
     * through Preconditions.checkNotNullProvided before it is returned.
     */
    public static String provideConfigStringC(final RoxConfig roxConfig) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.extractRoxVersion(roxConfig));
    }
    
    @Override
    public String get() {
        // Nothing is cached, so every call fetches the config again and re-extracts the version.
        return provideConfigStringC(this.provider.get());
    }
}
