/*
 * Factory producing the Rox token string: get() pulls a RoxConfig from the injected provider and
 * hands it to the static provideConfigStringB, which asks RoxModule.INSTANCE to extract the token.
 */
package app.rox2;

import app.category.RoxConfig;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStringBProvider implements Factory<String> {
    private final Provider<RoxConfig> provider;
    
    public ConfigStringBProvider(final Provider<RoxConfig> provider) {
        this.provider = provider;
    }
    
    public static ConfigStringBProvider create(final Provider<RoxConfig> provider) {
        return new ConfigStringBProvider(provider);
    }
    
    /**
     * Static, so a caller already holding a RoxConfig can skip the factory; the result passes
     * through Preconditions.checkNotNullProvided before it is returned.
     */
    public static String provideConfigStringB(final RoxConfig roxConfig) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.extractRoxToken(roxConfig));
    }
    
    @Override
    public String get() {
        // Nothing is cached, so every call fetches the config again and re-extracts the token.
        return provideConfigStringB(this.provider.get());
    }
}
