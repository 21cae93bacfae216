package com.jaldavex.register;

import android.content.Context;

import o30.a_2;

/**
 * Creates a new RegisterPreferences on every get(). The Context is resolved only at that point,
 * not at construction.
 */
public final class RegisterPreferencesFactory implements h30.d_2<RegisterPreferences> {
    private final a_2<Context> contextProvider;

    public RegisterPreferencesFactory(a_2<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public RegisterPreferences get() {
        return newInstance(this.contextProvider.get());
    }

    public static RegisterPreferencesFactory create(a_2<Context> context) {
        return new RegisterPreferencesFactory(context);
    }

    public static RegisterPreferences newInstance(Context context) {
        return new RegisterPreferences(context);
    }
}
