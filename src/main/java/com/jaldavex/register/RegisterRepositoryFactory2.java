package com.jaldavex.register;

import o30.a_2;

/**
 * Despite its name, this produces RegisterStepsStorage around a RegisterPreferences fetched on
 * each get(). Every call yields a new storage.
 */
public final class RegisterRepositoryFactory2 implements h30.d_2<RegisterStepsStorage> {
    private final a_2<RegisterPreferences> preferencesProvider;

    public RegisterRepositoryFactory2(a_2<RegisterPreferences> preferences) {
        this.preferencesProvider = preferences;
    }

    @Override
    public RegisterStepsStorage get() {
        return newInstance(this.preferencesProvider.get());
    }

    public static RegisterRepositoryFactory2 create(a_2<RegisterPreferences> preferences) {
        return new RegisterRepositoryFactory2(preferences);
    }

    public static RegisterStepsStorage newInstance(RegisterPreferences preferences) {
        return new RegisterStepsStorage(preferences);
    }
}
