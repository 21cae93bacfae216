package network;

import config.ApiConstants;
import config.AppBuildConstants;
import config.AppRegulation;
import config.BuildMode;

/**
 * Builds UserAgentInterceptor instances, whatever the class name suggests, from five providers.
 */
public final class ServiceFactory implements h30.d_2<UserAgentInterceptor> {
    private final o30.a_2<ApiConstants> apiConstantsProvider;

    private final o30.a_2<AppBuildConstants> appBuildConstantsProvider;

    private final o30.a_2<AppRegulation> appRegulationProvider;

    private final o30.a_2<BuildMode> buildModeProvider;

    /**
     * Yields the p30.i_2<String> value, which newInstance passes on unchanged as its lazy
     * parameter.
     */
    private final o30.a_2<p30.i_2<String>> roxIdProvider;

    public ServiceFactory(o30.a_2<ApiConstants> provider, o30.a_2<AppBuildConstants> provider2, o30.a_2<AppRegulation> provider3, o30.a_2<BuildMode> provider4, o30.a_2<p30.i_2<String>> provider5) {
        this.apiConstantsProvider = provider;
        this.appBuildConstantsProvider = provider2;
        this.appRegulationProvider = provider3;
        this.buildModeProvider = provider4;
        this.roxIdProvider = provider5;
    }

    public static ServiceFactory create(o30.a_2<ApiConstants> provider, o30.a_2<AppBuildConstants> provider2, o30.a_2<AppRegulation> provider3, o30.a_2<BuildMode> provider4, o30.a_2<p30.i_2<String>> provider5) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Arguments follow the UserAgentInterceptor constructor order. Keep get in step if that order
     * changes.
     */
    public static UserAgentInterceptor newInstance(ApiConstants apiConstants, AppBuildConstants appBuildConstants, AppRegulation appRegulation, BuildMode buildMode, p30.i_2<String> lazy) {
        return new UserAgentInterceptor(apiConstants, appBuildConstants, appRegulation, buildMode, lazy);
    }

    @Override
    public UserAgentInterceptor get() {
        return newInstance(this.apiConstantsProvider.get(), this.appBuildConstantsProvider.get(), this.appRegulationProvider.get(), this.buildModeProvider.get(), this.roxIdProvider.get());
    }
}
