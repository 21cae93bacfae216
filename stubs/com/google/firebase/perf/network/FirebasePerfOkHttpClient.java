// Stand-in for Firebase Performance Monitoring's OkHttp hook (com.google.firebase:firebase-perf is not served by Maven Central).
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Enqueues the call as is: no trace is kept. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
