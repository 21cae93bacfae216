// Stand-in for Firebase Performance Monitoring's OkHttp hook (com.google.firebase:firebase-perf is not served by Maven Central).
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Stand-in for Firebase Performance's FirebasePerfOkHttpClient (served from Google's repository,
 * not Maven Central): enqueues the call without tracing it.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
