package com.jaldavex.camera.ui.permissions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.device.features.DeviceFeatureChecker;

/**
 * Each b() call fetches the Context and DeviceFeatureChecker fresh and combines them with the
 * caller's SavedStateHandle into a new PermissionsViewModel.
 */
public final class PermissionsViewModelFactory implements g30.b_2<PermissionsViewModel> {

    private final o30.a_2<Context> contextProvider;
    private final o30.a_2<DeviceFeatureChecker> permissionsProvider;

    public PermissionsViewModelFactory(o30.a_2<Context> contextProvider, o30.a_2<DeviceFeatureChecker> permissionsProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public PermissionsViewModel b(SavedStateHandle handle) {
        Context context = this.contextProvider.get();
        DeviceFeatureChecker deviceFeatureChecker = this.permissionsProvider.get();
        return new PermissionsViewModel(context, deviceFeatureChecker, handle);
    }
}
