/*
 * Injection factory that builds a new RemoteLogTree.Builder on every get call. It resolves an
 * Environment2, an ApiConstants and an Integer from its three providers and hands them to the
 * static createConfig.
 */
package app.datadog3;

import app.di.internal.Factory;

import config.ApiConstants;
import config.Environment2;

import javax.inject.Provider;

public final class DatadogTreeFactory implements Factory<RemoteLogTree.Builder> {
    private final Provider<Environment2> treeProvider;
    private final Provider<ApiConstants> settingsProvider;
    private final Provider<Integer> depthProvider;
    
    
    public DatadogTreeFactory(Provider<Environment2> provider, Provider<ApiConstants> provider2, Provider<Integer> provider3) {
        super();
        this.treeProvider = provider;
        this.settingsProvider = provider2;
        this.depthProvider = provider3;
    }
    
    public static DatadogTreeFactory create(Provider<Environment2> provider, Provider<ApiConstants> provider2, Provider<Integer> provider3) {
        return new DatadogTreeFactory(provider, provider2, provider3);
    }
    
    /**
     * Usable without the factory; it passes its arguments straight to the Builder constructor in
     * the same order.
     */
    public static RemoteLogTree.Builder createConfig(Environment2 environment2, ApiConstants env, int verticalId) {
        return new RemoteLogTree.Builder(environment2, env, verticalId);
    }
    
    
    @Override
    public RemoteLogTree.Builder get() {
        // The Integer provider's value is unboxed here, so a null from it throws
        // NullPointerException.
        return createConfig(this.treeProvider.get(), this.settingsProvider.get(), this.depthProvider.get().intValue());
    }
}
