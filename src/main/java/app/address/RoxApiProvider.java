package app.address;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.d_2;
import o30.a_2;

/**
 * Builds a FirebaseTokenRegistrar around an SdkFacade.
 */
public final class RoxApiProvider implements d_2<FirebaseTokenRegistrar> {
    private final a_2<SdkFacade> roxProvider;

    public RoxApiProvider(a_2<SdkFacade> provider) {
        this.roxProvider = provider;
    }

    public static RoxApiProvider create(a_2<SdkFacade> provider) {
        return new RoxApiProvider(provider);
    }

    public static FirebaseTokenRegistrar newInstance(SdkFacade sdkFacade) {
        return new FirebaseTokenRegistrar(sdkFacade);
    }

    /**
     * Each call constructs a new registrar and keeps no reference to it.
     */
    @Override
    public FirebaseTokenRegistrar get() {
        return newInstance(this.roxProvider.get());
    }
}
