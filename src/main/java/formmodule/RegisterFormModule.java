package formmodule;

import io.reactivex.Single;

import registerform.RegisterFormStore;

/** The register form module: the form's value stream (the store declares no member, so it holds none). */
public final class RegisterFormModule {
    private RegisterFormModule() {
    }

    public static Single<String> provideValue(RegisterFormStore registerFormStore) {
        return Single.never();
    }
}
