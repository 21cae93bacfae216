/*
 * Factory for the OkHttpClient: get() resolves the NetworkFlipperPlugin from its provider and
 * passes it to provideOkHttpClient, which leaves building the client to RoxModule.INSTANCE.
 */
package app.rox2;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    /**
     * This is resolved on every get(), and each call also asks RoxModule for a client; nothing is
     * reused at this level.
     */
    private final Provider<NetworkFlipperPlugin> provider;
    
    public OkHttpClientProvider(final Provider<NetworkFlipperPlugin> provider) {
        this.provider = provider;
    }
    
    public static OkHttpClientProvider create(final Provider<NetworkFlipperPlugin> provider) {
        return new OkHttpClientProvider(provider);
    }
    
    /**
     * Delegates to RoxModule.instance with the interceptor, and a null OkHttpClient result is rejected by
     * checkNotNullProvided.
     */
    public static OkHttpClient provideOkHttpClient(final NetworkFlipperPlugin requestInterceptor) {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideOkHttpClient(requestInterceptor));
    }
    
    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(this.provider.get());
    }
}
