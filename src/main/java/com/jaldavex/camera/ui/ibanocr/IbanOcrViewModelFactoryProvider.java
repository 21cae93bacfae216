/*
 * Hands the dependency graph a new IbanOcrViewModelFactory on every get() call. It keeps only the
 * Context provider, which it passes on unresolved, so the Context is read later, when provide()
 * runs. The static newInstance() builds the same factory without needing an instance of this
 * class.
 */
package com.jaldavex.camera.ui.ibanocr;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class IbanOcrViewModelFactoryProvider implements Factory<IbanOcrViewModelFactory> {

	private final Provider<Context> provider;

	public IbanOcrViewModelFactoryProvider(Provider<Context> provider) {
		this.provider = provider;
	}

	public static IbanOcrViewModelFactoryProvider create(Provider<Context> provider) {
		return new IbanOcrViewModelFactoryProvider(provider);
	}

	public static IbanOcrViewModelFactory newInstance(Provider<Context> contextProvider) {
		return new IbanOcrViewModelFactory(contextProvider);
	}

	@Override
	public IbanOcrViewModelFactory get() {
		return newInstance(this.provider);
	}
}
