package com.jaldavex.sport.ui.widget;

import android.content.Context;

import viewmodel.ViewModelFactory;
import javax.inject.Provider;
public final class BottomSheetActivityViewModelFactory implements ViewModelFactory<BottomSheetActivityViewModel> {
    private final Provider<Context> contextProvider;

    public BottomSheetActivityViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BottomSheetActivityViewModel a() {
        // The context is fetched for each view model, not captured when this factory is built.
        return new BottomSheetActivityViewModel(contextProvider.get());
    }
}
