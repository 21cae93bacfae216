package app.device.features;

import android.content.Context;

/**
 * Builds DeviceFeatureChecker instances from a Context provider, despite the class name.
 */
public final class ContextProvider implements h30.d_2<DeviceFeatureChecker> {
    private final o30.a_2<Context> contextProvider;

    public ContextProvider(o30.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextProvider create(o30.a_2<Context> provider) {
        return new ContextProvider(provider);
    }

    public static DeviceFeatureChecker newInstance(Context context) {
        return new DeviceFeatureChecker(context);
    }

    @Override
    public DeviceFeatureChecker get() {
        return newInstance(this.contextProvider.get());
    }
}
