/*
 * Builds a FirebaseTokenRegistrar around an SdkFacade: create stores the Provider, and get
 * resolves it and passes the result to newInstance, which constructs a new registrar on every
 * call.
 */
package app.address;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.Factory;
import javax.inject.Provider;

public final class RoxApiProvider implements Factory<FirebaseTokenRegistrar> {
    private final Provider<SdkFacade> roxProvider;

    public RoxApiProvider(Provider<SdkFacade> provider) {
        this.roxProvider = provider;
    }

    public static RoxApiProvider create(Provider<SdkFacade> provider) {
        return new RoxApiProvider(provider);
    }

    public static FirebaseTokenRegistrar newInstance(SdkFacade sdkFacade) {
        return new FirebaseTokenRegistrar(sdkFacade);
    }

    @Override
    public FirebaseTokenRegistrar get() {
        return newInstance(this.roxProvider.get());
    }
}
