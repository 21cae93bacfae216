/*
 * Adds network inspection to an OkHttp client builder when a NetworkFlipperPlugin is given; with a
 * null plugin the builder comes back untouched.
 */
package app.rox2;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import okhttp3.OkHttpClient;

public final class HttpClientInterceptors {
    public static final OkHttpClient.Builder applyInterceptor(final OkHttpClient.Builder builder, final NetworkFlipperPlugin interceptor) {
        return addInterceptor(builder, interceptor);
    }
    
    private static final OkHttpClient.Builder addInterceptor(final OkHttpClient.Builder builder, final NetworkFlipperPlugin interceptor) {
        if (interceptor != null) {
            // This mutates the builder in place, so each call adds one more
            // FlipperOkhttpInterceptor, and calling it twice on one builder installs two.
            final OkHttpClient.Builder withInterceptor = builder.addInterceptor(new FlipperOkhttpInterceptor(interceptor));
            if (withInterceptor != null) {
                return withInterceptor;
            }
        }
        return builder;
    }
}
