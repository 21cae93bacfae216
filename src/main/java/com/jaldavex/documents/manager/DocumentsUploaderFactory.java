/*
 * Factory for a DocumentReminderMapper made from a Context, FeatureFlags, a DocumentManager and a
 * StyledTextFactory. The constructor, create and newInstance all take them in that order, and
 * get() reads one value from each provider per call.
 */
package com.jaldavex.documents.manager;

import android.content.Context;

import flags.FeatureFlags;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.ui2.StyledTextFactory;

public final class DocumentsUploaderFactory implements Factory<DocumentReminderMapper> {
    private final Provider<Context> contextProvider;
    /**
     * Holds the DocumentManager provider, third in argument order.
     */
    private final Provider<DocumentManager> documentsProvider;
    /**
     * Holds the StyledTextFactory provider, despite its name; it is the fourth argument.
     */
    private final Provider<StyledTextFactory> sessionProvider;
    /**
     * Holds the FeatureFlags provider, the second constructor argument.
     */
    private final Provider<FeatureFlags> settingsProvider;

    public DocumentsUploaderFactory(Provider<Context> provider, Provider<FeatureFlags> provider2, Provider<DocumentManager> provider3, Provider<StyledTextFactory> provider4) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.documentsProvider = provider3;
        this.sessionProvider = provider4;
    }

    public static DocumentsUploaderFactory create(Provider<Context> provider, Provider<FeatureFlags> provider2, Provider<DocumentManager> provider3, Provider<StyledTextFactory> provider4) {
        return new DocumentsUploaderFactory(provider, provider2, provider3, provider4);
    }

    public static DocumentReminderMapper newInstance(Context context, FeatureFlags featureFlags, DocumentManager documentManager, StyledTextFactory styledTextFactory) {
        return new DocumentReminderMapper(context, featureFlags, documentManager, styledTextFactory);
    }

    @Override
    public DocumentReminderMapper get() {
        // Reads the providers in argument order, not in field order.
        return newInstance(this.contextProvider.get(), this.settingsProvider.get(), this.documentsProvider.get(), this.sessionProvider.get());
    }
}
