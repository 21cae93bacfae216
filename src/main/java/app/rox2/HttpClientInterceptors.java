package app.rox2;

import interceptors.InterceptorAdapter;
import interceptors.RequestInterceptor;
import okhttp3.OkHttpClient;

public final class HttpClientInterceptors {
    public static final OkHttpClient.Builder applyInterceptor(final OkHttpClient.Builder builder, final RequestInterceptor interceptor) {
        return addInterceptor(builder, interceptor);
    }
    
    /**
     * If the interceptor is null, or b returns null, the original builder is returned unchanged.
     */
    private static final OkHttpClient.Builder addInterceptor(final OkHttpClient.Builder builder, final RequestInterceptor interceptor) {
        if (interceptor != null) {
            final OkHttpClient.Builder withInterceptor = builder.addInterceptor(new InterceptorAdapter(interceptor));
            if (withInterceptor != null) {
                return withInterceptor;
            }
        }
        return builder;
    }
}
