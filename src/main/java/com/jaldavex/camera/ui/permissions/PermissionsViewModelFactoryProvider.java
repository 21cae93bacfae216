package com.jaldavex.camera.ui.permissions;

import android.content.Context;

import app.device.features.DeviceFeatureChecker;

/**
 * Each get() returns a new PermissionsViewModelFactory over both sources; neither Context nor
 * DeviceFeatureChecker is fetched until the factory builds a ViewModel.
 */
public final class PermissionsViewModelFactoryProvider implements h30.d_2<PermissionsViewModelFactory> {

    private final o30.a_2<Context> contextProvider;
    private final o30.a_2<DeviceFeatureChecker> permissionsProvider;

    /**
     * provider is the Context source and provider2 the DeviceFeatureChecker source; their types
     * differ, so swapping them fails to compile.
     */
    public PermissionsViewModelFactoryProvider(o30.a_2<Context> provider, o30.a_2<DeviceFeatureChecker> provider2) {
        this.contextProvider = provider;
        this.permissionsProvider = provider2;
    }

    public static PermissionsViewModelFactoryProvider create(o30.a_2<Context> provider, o30.a_2<DeviceFeatureChecker> provider2) {
        return new PermissionsViewModelFactoryProvider(provider, provider2);
    }

    public static PermissionsViewModelFactory newInstance(o30.a_2<Context> contextProvider, o30.a_2<DeviceFeatureChecker> permissionsProvider) {
        return new PermissionsViewModelFactory(contextProvider, permissionsProvider);
    }

    @Override
    public PermissionsViewModelFactory get() {
        return newInstance(this.contextProvider, this.permissionsProvider);
    }
}
