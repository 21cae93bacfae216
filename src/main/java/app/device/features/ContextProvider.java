/*
 * Supplies DeviceFeatureChecker objects, building each one from the Context that the injected
 * provider yields at the time get is called.
 */
package app.device.features;

import android.content.Context;

public final class ContextProvider implements app.di.internal.Factory<DeviceFeatureChecker> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContextProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextProvider create(javax.inject.Provider<Context> provider) {
        return new ContextProvider(provider);
    }

    public static DeviceFeatureChecker newInstance(Context context) {
        return new DeviceFeatureChecker(context);
    }

    @Override
    public DeviceFeatureChecker get() {
        // A new checker is built on every call, with a Context fetched from the provider each
        // time.
        return newInstance(this.contextProvider.get());
    }
}
