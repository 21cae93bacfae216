/*
 * Factory for StreamingServiceIntentFactory objects. get reads the Context provider and wraps the
 * result in a new intent factory on each call, while newInstance serves callers that already hold
 * a Context.
 */
package com.jaldavex.streaming.ui;

import android.content.Context;

import app.di.internal.Factory;
import javax.inject.Provider;

public final class StreamingHelper_Factory implements Factory<StreamingServiceIntentFactory> {
    private final Provider<Context> contextProvider;

    public StreamingHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StreamingHelper_Factory create(Provider<Context> contextProvider) {
        return new StreamingHelper_Factory(contextProvider);
    }

    public static StreamingServiceIntentFactory newInstance(Context context) {
        return new StreamingServiceIntentFactory(context);
    }

    @Override
    public StreamingServiceIntentFactory get() {
        return newInstance(contextProvider.get());
    }
}
