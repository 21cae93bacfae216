package reg.jaldavex.sport.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.w_2;

public final class OkHttpClientFactory implements Factory<w_2> {
    private final Provider<Context> context;

    public OkHttpClientFactory(Provider<Context> provider) {
        this.context = provider;
    }

    public static OkHttpClientFactory create(Provider<Context> provider) {
        return new OkHttpClientFactory(provider);
    }

    public static w_2 provideOkHttpClient(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(context));
    }

    @Override // javax.inject.Provider
    public w_2 get() {
        return provideOkHttpClient(this.context.get());
    }
}
