/*
 * Factory producing the Rox id string: get() pulls a RoxConfig from the injected provider and
 * hands it to the static provideConfigString, which asks RoxModule.INSTANCE to extract the id.
 */
package app.rox2;

import app.category.RoxConfig;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStringProvider implements Factory<String> {
    private final Provider<RoxConfig> provider;
    
    public ConfigStringProvider(final Provider<RoxConfig> provider) {
        this.provider = provider;
    }
    
    public static ConfigStringProvider create(final Provider<RoxConfig> provider) {
        return new ConfigStringProvider(provider);
    }
    
    /**
     * Static, so a caller already holding a RoxConfig can skip the factory; the result passes
     * through Preconditions.checkNotNullProvided before it is returned.
     */
    public static String provideConfigString(final RoxConfig roxConfig) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.extractRoxId(roxConfig));
    }
    
    @Override
    public String get() {
        // Nothing is cached, so every call fetches the config again and re-extracts the id.
        return provideConfigString(this.provider.get());
    }
}
