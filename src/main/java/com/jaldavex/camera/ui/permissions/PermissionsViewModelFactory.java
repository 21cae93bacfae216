/*
 * Assisted factory for PermissionsViewModel. The injected providers are resolved only inside
 * create(), so each view model receives the Context and checker current at that call. The
 * SavedStateHandle is not injected here; the caller passes it in. Separate create() calls never
 * share a view model.
 */
package com.jaldavex.camera.ui.permissions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.device.features.DeviceFeatureChecker;

/**
 * Each create() call fetches the Context and DeviceFeatureChecker fresh and combines them with the
 * caller's SavedStateHandle into a new PermissionsViewModel.
 */
public final class PermissionsViewModelFactory implements app.injection.factory.ViewModelAssistedFactory<PermissionsViewModel> {

    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the DeviceFeatureChecker handed to each new view model.
     */
    private final javax.inject.Provider<DeviceFeatureChecker> permissionsProvider;

    public PermissionsViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceFeatureChecker> permissionsProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public PermissionsViewModel create(SavedStateHandle handle) {
        Context context = this.contextProvider.get();
        DeviceFeatureChecker deviceFeatureChecker = this.permissionsProvider.get();
        return new PermissionsViewModel(context, deviceFeatureChecker, handle);
    }
}
