package apiclient;

import android.content.Context;

import com.squareup.moshi.Moshi;

import okhttp3.Interceptor;

/** Built by the app component with the application context, the app's Moshi and an interceptor; keeps them. */
public class ApiServiceFactory {
    private final Context context;
    private final Moshi moshi;
    private final Interceptor interceptor;

    public ApiServiceFactory(Context context, Moshi moshi, Interceptor interceptor) {
        this.context = context;
        this.moshi = moshi;
        this.interceptor = interceptor;
    }
}
