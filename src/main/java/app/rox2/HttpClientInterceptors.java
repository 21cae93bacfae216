package app.rox2;

import interceptors.InterceptorAdapter;
import interceptors.RequestInterceptor;
import okhttp3.z_2;

public final class HttpClientInterceptors {
    public static final z_2.a_2 applyInterceptor(final z_2.a_2 builder, final RequestInterceptor interceptor) {
        return addInterceptor(builder, interceptor);
    }
    
    /**
     * If the interceptor is null, or b returns null, the original builder is returned unchanged.
     */
    private static final z_2.a_2 addInterceptor(final z_2.a_2 builder, final RequestInterceptor interceptor) {
        if (interceptor != null) {
            final z_2.a_2 withInterceptor = builder.b(new InterceptorAdapter(interceptor));
            if (withInterceptor != null) {
                return withInterceptor;
            }
        }
        return builder;
    }
}
