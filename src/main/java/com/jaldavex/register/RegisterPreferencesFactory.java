/*
 * Dependency-injection factory for RegisterPreferences. It stores a Context provider, resolves it
 * on each get() call and hands the result to newInstance, which calls the RegisterPreferences
 * constructor. create() wraps a provider in a new factory.
 */
package com.jaldavex.register;

import android.content.Context;

import javax.inject.Provider;

public final class RegisterPreferencesFactory implements app.di.internal.Factory<RegisterPreferences> {
    private final Provider<Context> contextProvider;

    public RegisterPreferencesFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public RegisterPreferences get() {
        return newInstance(this.contextProvider.get());
    }

    public static RegisterPreferencesFactory create(Provider<Context> context) {
        return new RegisterPreferencesFactory(context);
    }

    public static RegisterPreferences newInstance(Context context) {
        return new RegisterPreferences(context);
    }
}
