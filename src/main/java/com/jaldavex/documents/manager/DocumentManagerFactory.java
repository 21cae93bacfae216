/*
 * Factory for a DocumentUploader built from a Context, a String and a Logger, each read from its
 * provider when get() is called. The static newInstance builds one directly from values already at
 * hand.
 */
package com.jaldavex.documents.manager;

import android.content.Context;

import app.di.internal.Factory;

import app.logging2.Logger;

import javax.inject.Provider;

public final class DocumentManagerFactory implements Factory<DocumentUploader> {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;
    private final Provider<Logger> loggerProvider;

    public DocumentManagerFactory(Provider<Context> provider, Provider<String> provider2, Provider<Logger> provider3) {
        this.contextProvider = provider;
        this.nameProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static DocumentManagerFactory create(Provider<Context> provider, Provider<String> provider2, Provider<Logger> provider3) {
        return new DocumentManagerFactory(provider, provider2, provider3);
    }

    /**
     * Arguments follow the constructor's order; get reads nameProvider for the String in the
     * second slot.
     */
    public static DocumentUploader newInstance(Context context, String str, Logger logger) {
        return new DocumentUploader(context, str, logger);
    }

    @Override
    public DocumentUploader get() {
        // Reads all three providers again on every call.
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.loggerProvider.get());
    }
}
