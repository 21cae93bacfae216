/*
 * Hands the dependency graph a new PermissionsViewModelFactory on every get() call, passing both
 * providers through unresolved. Nothing is read from them until that factory's create() runs. The
 * static create() and newInstance() let callers build this provider or the factory directly
 * without going through an instance.
 */
package com.jaldavex.camera.ui.permissions;

import android.content.Context;

import app.device.features.DeviceFeatureChecker;

public final class PermissionsViewModelFactoryProvider implements app.di.internal.Factory<PermissionsViewModelFactory> {

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DeviceFeatureChecker> permissionsProvider;

    /**
     * The order matters: the first provider must yield the Context and the second the
     * DeviceFeatureChecker, because they are stored in those roles and forwarded in that order.
     */
    public PermissionsViewModelFactoryProvider(javax.inject.Provider<Context> provider, javax.inject.Provider<DeviceFeatureChecker> provider2) {
        this.contextProvider = provider;
        this.permissionsProvider = provider2;
    }

    public static PermissionsViewModelFactoryProvider create(javax.inject.Provider<Context> provider, javax.inject.Provider<DeviceFeatureChecker> provider2) {
        return new PermissionsViewModelFactoryProvider(provider, provider2);
    }

    /**
     * Builds the factory directly; get() delegates here so that both paths construct it the same
     * way.
     */
    public static PermissionsViewModelFactory newInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceFeatureChecker> permissionsProvider) {
        return new PermissionsViewModelFactory(contextProvider, permissionsProvider);
    }

    @Override
    public PermissionsViewModelFactory get() {
        return newInstance(this.contextProvider, this.permissionsProvider);
    }
}
