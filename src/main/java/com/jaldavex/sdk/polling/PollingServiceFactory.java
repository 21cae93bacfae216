/*
 * Supplies PollerFactory objects for dependency injection: getInstance returns a single shared
 * factory created lazily by its holder class, and every get call constructs a new PollerFactory.
 */
package com.jaldavex.sdk.polling;

import app.di.internal.Factory;

public final class PollingServiceFactory implements Factory<PollerFactory> {

    private static final class PollingServiceFactoryHolder {
        private static final PollingServiceFactory instance = new PollingServiceFactory();
    }

    public static PollingServiceFactory getInstance() {
        return PollingServiceFactoryHolder.instance;
    }

    public static PollerFactory newInstance() {
        return new PollerFactory();
    }

    @Override
    public PollerFactory get() {
        return newInstance();
    }
}
