/*
 * Builds SharedPrefsStore objects for dependency injection and hands each one the Context taken
 * from the injected provider.
 */
package com.jaldavex.sdk.storage;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<SharedPrefsStore> {

    private final Provider<Context> contextProvider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(Provider<Context> contextProvider) {
        return new StorageFactory(contextProvider);
    }

    public static SharedPrefsStore newInstance(Context context) {
        return new SharedPrefsStore(context);
    }

    @Override
    public SharedPrefsStore get() {
        // The Context is fetched from the provider on every call, so each new store gets whatever
        // Context the provider currently returns.
        return newInstance(contextProvider.get());
    }
}
