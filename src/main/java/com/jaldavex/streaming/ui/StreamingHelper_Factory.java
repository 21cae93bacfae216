package com.jaldavex.streaming.ui;

import android.content.Context;

import app.di.internal.d_2;
import o30.a_2;

public final class StreamingHelper_Factory implements d_2<StreamingServiceIntentFactory> {
    private final a_2<Context> contextProvider;

    public StreamingHelper_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StreamingHelper_Factory create(a_2<Context> contextProvider) {
        return new StreamingHelper_Factory(contextProvider);
    }

    /**
     * Each call builds a new StreamingServiceIntentFactory with the context supplied at that
     * moment.
     */
    public static StreamingServiceIntentFactory newInstance(Context context) {
        return new StreamingServiceIntentFactory(context);
    }

    @Override
    public StreamingServiceIntentFactory get() {
        // The context is read from the provider on every get(), not stored here.
        return newInstance(contextProvider.get());
    }
}
