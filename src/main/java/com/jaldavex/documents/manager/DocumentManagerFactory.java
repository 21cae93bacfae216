package com.jaldavex.documents.manager;

import android.content.Context;

import app.di.internal.d_2;

import app.logging2.Logger;

import o30.a_2;

/**
 * Produces a new DocumentUploader on each get(). Despite the class name, it never builds a
 * DocumentManager.
 */
public final class DocumentManagerFactory implements d_2<DocumentUploader> {
    private final a_2<Context> contextProvider;
    /**
     * Supplies the String passed second to DocumentUploader. It is read anew on every get().
     */
    private final a_2<String> nameProvider;
    private final a_2<Logger> loggerProvider;

    public DocumentManagerFactory(a_2<Context> provider, a_2<String> provider2, a_2<Logger> provider3) {
        this.contextProvider = provider;
        this.nameProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static DocumentManagerFactory create(a_2<Context> provider, a_2<String> provider2, a_2<Logger> provider3) {
        return new DocumentManagerFactory(provider, provider2, provider3);
    }

    public static DocumentUploader newInstance(Context context, String str, Logger logger) {
        return new DocumentUploader(context, str, logger);
    }

    @Override
    public DocumentUploader get() {
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.loggerProvider.get());
    }
}
