package com.jaldavex.documents.manager;

import android.content.Context;

import app.cache.Option;

import flags.FeatureFlags;

import app.di.internal.d_2;

import io.reactivex.m_2;

import o30.a_2;

import reminder.ReminderPreferences;

import app.ui2.StyledTextFactory;

/**
 * Produces a new DocumentReminderProvider on each get(). It takes a DocumentReminderMapper from
 * its own source rather than building one.
 */
public final class DocumentsViewerFactory implements d_2<DocumentReminderProvider> {
    private final a_2<ReminderPreferences> configProvider;
    private final a_2<Context> contextProvider;
    private final a_2<DocumentManager> documentsProvider;
    /**
     * Source of the m_2<Option<Integer>> handed to the provider as its fifth argument.
     */
    private final a_2<m_2<Option<Integer>>> observableProvider;
    /**
     * loggerProvider holds StyledTextFactory, uploaderProvider DocumentReminderMapper, and
     * configProvider ReminderPreferences. Go by type, not name.
     */
    private final a_2<StyledTextFactory> loggerProvider;
    private final a_2<FeatureFlags> settingsProvider;
    private final a_2<DocumentReminderMapper> uploaderProvider;

    /**
     * Order is context, manager, preferences, flags, observable, mapper, text factory. create(),
     * newInstance() and get() all follow it.
     */
    public DocumentsViewerFactory(a_2<Context> provider, a_2<DocumentManager> provider2, a_2<ReminderPreferences> provider3, a_2<FeatureFlags> provider4, a_2<m_2<Option<Integer>>> provider5, a_2<DocumentReminderMapper> provider6, a_2<StyledTextFactory> provider7) {
        this.contextProvider = provider;
        this.documentsProvider = provider2;
        this.configProvider = provider3;
        this.settingsProvider = provider4;
        this.observableProvider = provider5;
        this.uploaderProvider = provider6;
        this.loggerProvider = provider7;
    }

    public static DocumentsViewerFactory create(a_2<Context> provider, a_2<DocumentManager> provider2, a_2<ReminderPreferences> provider3, a_2<FeatureFlags> provider4, a_2<m_2<Option<Integer>>> provider5, a_2<DocumentReminderMapper> provider6, a_2<StyledTextFactory> provider7) {
        return new DocumentsViewerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static DocumentReminderProvider newInstance(Context context, DocumentManager documentManager, ReminderPreferences reminderPreferences, FeatureFlags featureFlags, m_2<Option<Integer>> observable, DocumentReminderMapper documentReminderMapper, StyledTextFactory styledTextFactory) {
        return new DocumentReminderProvider(context, documentManager, reminderPreferences, featureFlags, observable, documentReminderMapper, styledTextFactory);
    }

    @Override
    public DocumentReminderProvider get() {
        return newInstance(this.contextProvider.get(), this.documentsProvider.get(), this.configProvider.get(), this.settingsProvider.get(), this.observableProvider.get(), this.uploaderProvider.get(), this.loggerProvider.get());
    }
}
