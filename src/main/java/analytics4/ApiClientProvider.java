/*
 * Builds an EventBatcher from an analytics API client and a BatchScheduler.SchedulerProvider, both
 * taken from injected providers. create only wraps the two providers. Each get call asks both
 * providers for a value and hands them to the static provideApiClient, which constructs a new
 * EventBatcher every time, so this class caches nothing.
 */
package analytics4;

import javax.inject.Provider;
import app.di.internal.Factory;
import com.jaldavex.rox.network.RoxAnalyticsApiClient;

public final class ApiClientProvider implements Factory<EventBatcher> {
    private final Provider<RoxAnalyticsApiClient> analyticsApiClientProvider;
    private final Provider<BatchScheduler.SchedulerProvider> schedulerProvider;

    public ApiClientProvider(Provider<RoxAnalyticsApiClient> analyticsApiClientProvider, Provider<BatchScheduler.SchedulerProvider> schedulerProvider) {
        this.analyticsApiClientProvider = analyticsApiClientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ApiClientProvider create(Provider<RoxAnalyticsApiClient> analyticsApiClientProvider, Provider<BatchScheduler.SchedulerProvider> schedulerProvider) {
        return new ApiClientProvider(analyticsApiClientProvider, schedulerProvider);
    }

    public static EventBatcher provideApiClient(RoxAnalyticsApiClient analyticsApiClient, BatchScheduler.SchedulerProvider scheduler) {
        return new EventBatcher(analyticsApiClient, scheduler);
    }

    @Override
    public EventBatcher get() {
        // Both providers are resolved on every call, first the client and then the scheduler.
        return provideApiClient(this.analyticsApiClientProvider.get(), this.schedulerProvider.get());
    }
}
