package com.jaldavex.documents.manager;

import android.content.Context;

import flags.FeatureFlags;

import app.di.internal.d_2;

import o30.a_2;

import app.ui2.StyledTextFactory;

/**
 * Produces a new DocumentReminderMapper on each get(). Despite the name, no uploader is built
 * here.
 */
public final class DocumentsUploaderFactory implements d_2<DocumentReminderMapper> {
    private final a_2<Context> contextProvider;
    private final a_2<DocumentManager> documentsProvider;
    /**
     * sessionProvider holds StyledTextFactory and settingsProvider holds FeatureFlags. Constructor
     * order is context, flags, manager, text factory.
     */
    private final a_2<StyledTextFactory> sessionProvider;
    private final a_2<FeatureFlags> settingsProvider;

    public DocumentsUploaderFactory(a_2<Context> provider, a_2<FeatureFlags> provider2, a_2<DocumentManager> provider3, a_2<StyledTextFactory> provider4) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.documentsProvider = provider3;
        this.sessionProvider = provider4;
    }

    public static DocumentsUploaderFactory create(a_2<Context> provider, a_2<FeatureFlags> provider2, a_2<DocumentManager> provider3, a_2<StyledTextFactory> provider4) {
        return new DocumentsUploaderFactory(provider, provider2, provider3, provider4);
    }

    public static DocumentReminderMapper newInstance(Context context, FeatureFlags featureFlags, DocumentManager documentManager, StyledTextFactory styledTextFactory) {
        return new DocumentReminderMapper(context, featureFlags, documentManager, styledTextFactory);
    }

    @Override
    public DocumentReminderMapper get() {
        return newInstance(this.contextProvider.get(), this.settingsProvider.get(), this.documentsProvider.get(), this.sessionProvider.get());
    }
}
