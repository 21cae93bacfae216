/*
 * Supplies a new BatchScheduler.SchedulerProvider on every get call, while the factory itself is
 * one shared instance created lazily through a nested holder class.
 */
package analytics4;

import app.di.internal.Factory;

public final class RetrofitFactoryProvider implements Factory<BatchScheduler.SchedulerProvider> {
    /**
     * The holder class is initialised the first time create reads instance, so the factory is
     * built once, on first use.
     */
    private static final class RetrofitFactoryHolder {
        private static final RetrofitFactoryProvider instance = new RetrofitFactoryProvider();

        private RetrofitFactoryHolder() {
        }
    }

    public static RetrofitFactoryProvider create() {
        return RetrofitFactoryHolder.instance;
    }

    public static BatchScheduler.SchedulerProvider provideRetrofitFactory() {
        return new BatchScheduler.SchedulerProvider();
    }

    @Override
    public BatchScheduler.SchedulerProvider get() {
        return provideRetrofitFactory();
    }
}
