package com.jaldavex.register;

import javax.inject.Provider;

/**
 * Despite its name, this produces RegisterStepsStorage around a RegisterPreferences fetched on
 * each get(). Every call yields a new storage.
 */
public final class RegisterRepositoryFactory2 implements app.di.internal.Factory<RegisterStepsStorage> {
    private final Provider<RegisterPreferences> preferencesProvider;

    public RegisterRepositoryFactory2(Provider<RegisterPreferences> preferences) {
        this.preferencesProvider = preferences;
    }

    @Override
    public RegisterStepsStorage get() {
        return newInstance(this.preferencesProvider.get());
    }

    public static RegisterRepositoryFactory2 create(Provider<RegisterPreferences> preferences) {
        return new RegisterRepositoryFactory2(preferences);
    }

    public static RegisterStepsStorage newInstance(RegisterPreferences preferences) {
        return new RegisterStepsStorage(preferences);
    }
}
