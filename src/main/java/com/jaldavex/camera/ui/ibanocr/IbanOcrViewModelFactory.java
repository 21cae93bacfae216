/*
 * Builds a new IbanOcrViewModel on every provide() call, reading the Context from the provider at
 * that moment instead of at construction, so no view model is kept.
 */
package com.jaldavex.camera.ui.ibanocr;

import android.content.Context;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

public final class IbanOcrViewModelFactory implements ViewModelSupplier<IbanOcrViewModel> {

	private final Provider<Context> contextProvider;

	public IbanOcrViewModelFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public IbanOcrViewModel provide() {
		return new IbanOcrViewModel(this.contextProvider.get());
	}
}
