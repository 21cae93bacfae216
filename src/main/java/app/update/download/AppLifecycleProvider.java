/*
 * Factory that assembles an UpdateManager from six injected dependencies. Each get() resolves
 * every provider in the order the UpdateManager constructor takes them and builds a new manager,
 * so nothing is cached here. The static create and provideLifecycleService give the same results
 * without a live instance or without providers, respectively.
 */
package app.update.download;

import android.content.Context;

import app.di.internal.Factory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import config.ApiConstants;
import app.logging2.Logger;
import javax.inject.Provider;

import updateapi.UpdateApiClient;
import regulation.UpdateRegulationBehavior;

public final class AppLifecycleProvider implements Factory<UpdateManager> {

    /**
     * Supplies the UpdateApiClient, which is passed as the first UpdateManager constructor
     * argument.
     */
    private final Provider<UpdateApiClient> exceptionLoggerProvider;

    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<Logger> loggerProvider;

    private final Provider<UpdateRegulationBehavior> updateRegulationBehaviorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiConstants> apiConstantsProvider;

    /**
     * Only stores the providers; none is called until get(), so constructing this factory creates
     * no dependencies.
     */
    public AppLifecycleProvider(Provider<UpdateApiClient> exceptionLoggerProvider,
                                Provider<AppLifecycleObserver> lifecycleObserverProvider,
                                Provider<Logger> loggerProvider,
                                Provider<UpdateRegulationBehavior> updateRegulationBehaviorProvider,
                                Provider<Context> contextProvider,
                                Provider<ApiConstants> apiConstantsProvider) {
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.loggerProvider = loggerProvider;
        this.updateRegulationBehaviorProvider = updateRegulationBehaviorProvider;
        this.contextProvider = contextProvider;
        this.apiConstantsProvider = apiConstantsProvider;
    }

    public static AppLifecycleProvider create(Provider<UpdateApiClient> exceptionLoggerProvider,
                                              Provider<AppLifecycleObserver> lifecycleObserverProvider,
                                              Provider<Logger> loggerProvider,
                                              Provider<UpdateRegulationBehavior> updateRegulationBehaviorProvider,
                                              Provider<Context> contextProvider,
                                              Provider<ApiConstants> apiConstantsProvider) {
        return new AppLifecycleProvider(exceptionLoggerProvider, lifecycleObserverProvider,loggerProvider,
            updateRegulationBehaviorProvider,contextProvider,apiConstantsProvider);
    }

    /**
     * The six parameter types all differ, so passing arguments out of order fails to compile
     * rather than wiring the manager wrongly.
     */
    public static UpdateManager provideLifecycleService(UpdateApiClient exceptionLogger, AppLifecycleObserver lifecycleObserver, Logger logger, UpdateRegulationBehavior updateRegulationBehavior, Context context, ApiConstants apiConstants) {
        return new UpdateManager(exceptionLogger, lifecycleObserver, logger, updateRegulationBehavior, context, apiConstants);
    }

    @Override
    public UpdateManager get() {
        // Java evaluates arguments left to right, so the providers are called in this fixed order
        // on every call, together with any dependency creation they trigger.
        return provideLifecycleService(
            exceptionLoggerProvider.get(),
            lifecycleObserverProvider.get(),
            loggerProvider.get(),
            updateRegulationBehaviorProvider.get(),
            contextProvider.get(),
            apiConstantsProvider.get());
    }
}
