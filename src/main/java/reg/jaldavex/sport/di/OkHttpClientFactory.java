/*
 * Supplies an OkHttp Interceptor that NetworkModule's shared INSTANCE builds from a Context.
 * Unlike the module-backed factories, it holds only a Context provider, which is read again on
 * each get().
 */
package reg.jaldavex.sport.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class OkHttpClientFactory implements Factory<Interceptor> {
    private final Provider<Context> context;

    public OkHttpClientFactory(Provider<Context> provider) {
        this.context = provider;
    }

    public static OkHttpClientFactory create(Provider<Context> provider) {
        return new OkHttpClientFactory(provider);
    }

    /**
     * Static, so a caller with a Context needs no factory. The interceptor comes from
     * NetworkModule, not from JaldavexRegModule.
     */
    public static Interceptor provideOkHttpClient(Context context) {
        return Preconditions.checkNotNullProvided(NetworkModule.INSTANCE.provideHttpClient(context));
    }

    @Override // javax.inject.Provider
    public Interceptor get() {
        return provideOkHttpClient(this.context.get());
    }
}
