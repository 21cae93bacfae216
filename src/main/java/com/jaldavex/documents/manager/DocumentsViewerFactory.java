/*
 * Factory for a DocumentReminderProvider built from seven dependencies: a Context, a
 * DocumentManager, ReminderPreferences, FeatureFlags, an Observable<Option<Integer>>, a
 * DocumentReminderMapper and a StyledTextFactory. The constructor, create and newInstance share
 * that order, and get() reads each provider once per call in the same sequence. Several field
 * names do not match the types they hold.
 */
package com.jaldavex.documents.manager;

import android.content.Context;

import app.cache.Option;

import flags.FeatureFlags;

import app.di.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import reminder.ReminderPreferences;

import app.ui2.StyledTextFactory;

public final class DocumentsViewerFactory implements Factory<DocumentReminderProvider> {
    /**
     * Holds the ReminderPreferences provider, the third argument.
     */
    private final Provider<ReminderPreferences> configProvider;
    private final Provider<Context> contextProvider;
    /**
     * Holds the DocumentManager provider, the second argument.
     */
    private final Provider<DocumentManager> documentsProvider;
    /**
     * Source of the Observable<Option<Integer>> handed to the provider as its fifth argument.
     */
    private final Provider<Observable<Option<Integer>>> observableProvider;
    /**
     * Holds the StyledTextFactory provider despite its name; it feeds the seventh and last
     * argument.
     */
    private final Provider<StyledTextFactory> loggerProvider;
    /**
     * Holds the FeatureFlags provider, the fourth argument.
     */
    private final Provider<FeatureFlags> settingsProvider;
    /**
     * Holds the DocumentReminderMapper provider, the sixth argument; DocumentsUploaderFactory in
     * this package is a Factory for that type.
     */
    private final Provider<DocumentReminderMapper> uploaderProvider;

    public DocumentsViewerFactory(Provider<Context> provider, Provider<DocumentManager> provider2, Provider<ReminderPreferences> provider3, Provider<FeatureFlags> provider4, Provider<Observable<Option<Integer>>> provider5, Provider<DocumentReminderMapper> provider6, Provider<StyledTextFactory> provider7) {
        this.contextProvider = provider;
        this.documentsProvider = provider2;
        this.configProvider = provider3;
        this.settingsProvider = provider4;
        this.observableProvider = provider5;
        this.uploaderProvider = provider6;
        this.loggerProvider = provider7;
    }

    public static DocumentsViewerFactory create(Provider<Context> provider, Provider<DocumentManager> provider2, Provider<ReminderPreferences> provider3, Provider<FeatureFlags> provider4, Provider<Observable<Option<Integer>>> provider5, Provider<DocumentReminderMapper> provider6, Provider<StyledTextFactory> provider7) {
        return new DocumentsViewerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static DocumentReminderProvider newInstance(Context context, DocumentManager documentManager, ReminderPreferences reminderPreferences, FeatureFlags featureFlags, Observable<Option<Integer>> observable, DocumentReminderMapper documentReminderMapper, StyledTextFactory styledTextFactory) {
        return new DocumentReminderProvider(context, documentManager, reminderPreferences, featureFlags, observable, documentReminderMapper, styledTextFactory);
    }

    @Override
    public DocumentReminderProvider get() {
        // The Observable is taken from its provider and handed over as is; nothing here subscribes
        // to it.
        return newInstance(this.contextProvider.get(), this.documentsProvider.get(), this.configProvider.get(), this.settingsProvider.get(), this.observableProvider.get(), this.uploaderProvider.get(), this.loggerProvider.get());
    }
}
