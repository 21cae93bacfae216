package app.datadog3;

import app.di.internal.d_2;

import config.ApiConstants;
import config.Environment2;

import o30.a_2;

/**
 * Builds a new RemoteLogTree.Builder on every get() from the current provider values; no instance
 * is cached here.
 */
public final class DatadogTreeFactory implements d_2<RemoteLogTree.Builder> {
    private final a_2<Environment2> treeProvider;
    private final a_2<ApiConstants> settingsProvider;
    private final a_2<Integer> depthProvider;
    
    
    public DatadogTreeFactory(a_2<Environment2> provider, a_2<ApiConstants> provider2, a_2<Integer> provider3) {
        super();
        this.treeProvider = provider;
        this.settingsProvider = provider2;
        this.depthProvider = provider3;
    }
    
    public static DatadogTreeFactory create(a_2<Environment2> provider, a_2<ApiConstants> provider2, a_2<Integer> provider3) {
        return new DatadogTreeFactory(provider, provider2, provider3);
    }
    
    public static RemoteLogTree.Builder createConfig(Environment2 environment2, ApiConstants env, int verticalId) {
        return new RemoteLogTree.Builder(environment2, env, verticalId);
    }
    
    
    @Override
    public RemoteLogTree.Builder get() {
        // The Integer from depthProvider is unboxed, so a null value throws NullPointerException.
        return createConfig(this.treeProvider.get(), this.settingsProvider.get(), this.depthProvider.get().intValue());
    }
}
