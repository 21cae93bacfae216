package com.jaldavex.camera.ui.ibanocr;

import android.content.Context;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Each get() wraps the stored Context source in a new IbanOcrViewModelFactory; the Context itself
 * is not fetched here.
 */
public final class IbanOcrViewModelFactoryProvider implements d_2<IbanOcrViewModelFactory> {

	private final a_2<Context> provider;

	public IbanOcrViewModelFactoryProvider(a_2<Context> provider) {
		this.provider = provider;
	}

	public static IbanOcrViewModelFactoryProvider create(a_2<Context> provider) {
		return new IbanOcrViewModelFactoryProvider(provider);
	}

	public static IbanOcrViewModelFactory newInstance(a_2<Context> contextProvider) {
		return new IbanOcrViewModelFactory(contextProvider);
	}

	@Override
	public IbanOcrViewModelFactory get() {
		return newInstance(this.provider);
	}
}
