/*
 * Builds UserAgentInterceptor objects from four configuration values and a lazily computed string.
 * The providers are stored at construction and resolved only inside get, in the order
 * apiConstants, appBuildConstants, appRegulation, buildMode and the lazy value. newInstance lets
 * callers pass ready values in that same order. A new interceptor results from every get call.
 */
package network;

import config.ApiConstants;
import config.AppBuildConstants;
import config.AppRegulation;
import config.BuildMode;

public final class ServiceFactory implements app.di.internal.Factory<UserAgentInterceptor> {
    private final javax.inject.Provider<ApiConstants> apiConstantsProvider;

    private final javax.inject.Provider<AppBuildConstants> appBuildConstantsProvider;

    private final javax.inject.Provider<AppRegulation> appRegulationProvider;

    private final javax.inject.Provider<BuildMode> buildModeProvider;

    /**
     * Yields the kotlin.Lazy<String> value, which newInstance passes on unchanged as its lazy
     * parameter.
     */
    private final javax.inject.Provider<kotlin.Lazy<String>> roxIdProvider;

    /**
     * Parameter order here fixes which provider feeds which interceptor argument. A caller that
     * swaps two providers of different types would break compilation rather than silently
     * mismatch, but the fifth must be the lazy string provider.
     */
    public ServiceFactory(javax.inject.Provider<ApiConstants> provider, javax.inject.Provider<AppBuildConstants> provider2, javax.inject.Provider<AppRegulation> provider3, javax.inject.Provider<BuildMode> provider4, javax.inject.Provider<kotlin.Lazy<String>> provider5) {
        this.apiConstantsProvider = provider;
        this.appBuildConstantsProvider = provider2;
        this.appRegulationProvider = provider3;
        this.buildModeProvider = provider4;
        this.roxIdProvider = provider5;
    }

    public static ServiceFactory create(javax.inject.Provider<ApiConstants> provider, javax.inject.Provider<AppBuildConstants> provider2, javax.inject.Provider<AppRegulation> provider3, javax.inject.Provider<BuildMode> provider4, javax.inject.Provider<kotlin.Lazy<String>> provider5) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The arguments go to the interceptor constructor in the same order they are received.
     */
    public static UserAgentInterceptor newInstance(ApiConstants apiConstants, AppBuildConstants appBuildConstants, AppRegulation appRegulation, BuildMode buildMode, kotlin.Lazy<String> lazy) {
        return new UserAgentInterceptor(apiConstants, appBuildConstants, appRegulation, buildMode, lazy);
    }

    @Override
    public UserAgentInterceptor get() {
        // Only the Lazy wrapper is fetched here; the string it holds is not computed by this
        // factory, because kotlin.Lazy evaluates its value on first access.
        return newInstance(this.apiConstantsProvider.get(), this.appBuildConstantsProvider.get(), this.appRegulationProvider.get(), this.buildModeProvider.get(), this.roxIdProvider.get());
    }
}
