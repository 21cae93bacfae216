/*
 * Factory for a DocumentManager that needs seven collaborators: a DocumentRepository,
 * ReminderPreferences, a UserSessionManager, DocumentUploadOptions, a CacheFactory, a
 * SystemWrapper and a DocumentOcrRecogniser. The constructor and create accept the providers in
 * that order, get() reads each one once, and newInstance passes the values on in the same order.
 * Field names do not match the types they hold, so rewiring should go by type.
 */
package com.jaldavex.documents.manager;

import app.cache.CacheFactory;

import com.jaldavex.user.UserSessionManager;

import app.documents.DocumentRepository;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.documents.ocr.DocumentOcrRecogniser;

import reminder.ReminderPreferences;

import app.ui2.SystemWrapper;

import documents.DocumentUploadOptions;

public final class DocumentsSessionFactory implements Factory<DocumentManager> {
    private final Provider<DocumentRepository> documentRepositoryProvider;
    private final Provider<ReminderPreferences> configProvider;
    /**
     * Holds the DocumentOcrRecogniser provider, the seventh and last argument in every signature
     * here.
     */
    private final Provider<DocumentOcrRecogniser> analyticsProvider;
    private final Provider<UserSessionManager> userSessionProvider;
    /**
     * Holds the CacheFactory provider, fed in fifth.
     */
    private final Provider<CacheFactory> networkProvider;
    /**
     * Holds the DocumentUploadOptions provider, fed in fourth: for example, provider4 lands here
     * and becomes newInstance's fourth argument.
     */
    private final Provider<DocumentUploadOptions> storeProvider;
    /**
     * Holds the SystemWrapper provider, fed in sixth.
     */
    private final Provider<SystemWrapper> schedulerProvider;

    public DocumentsSessionFactory(Provider<DocumentRepository> provider, Provider<ReminderPreferences> provider2, Provider<UserSessionManager> provider3, Provider<DocumentUploadOptions> provider4, Provider<CacheFactory> provider5, Provider<SystemWrapper> provider6, Provider<DocumentOcrRecogniser> provider7) {
        this.documentRepositoryProvider = provider;
        this.configProvider = provider2;
        this.userSessionProvider = provider3;
        this.storeProvider = provider4;
        this.networkProvider = provider5;
        this.schedulerProvider = provider6;
        this.analyticsProvider = provider7;
    }

    public static DocumentsSessionFactory create(Provider<DocumentRepository> provider, Provider<ReminderPreferences> provider2, Provider<UserSessionManager> provider3, Provider<DocumentUploadOptions> provider4, Provider<CacheFactory> provider5, Provider<SystemWrapper> provider6, Provider<DocumentOcrRecogniser> provider7) {
        return new DocumentsSessionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static DocumentManager newInstance(DocumentRepository documentRepository, ReminderPreferences reminderPreferences, UserSessionManager userSessionManager, DocumentUploadOptions documentUploadOptions, CacheFactory cacheFactory, SystemWrapper systemWrapper, DocumentOcrRecogniser documentOcrRecogniser) {
        return new DocumentManager(documentRepository, reminderPreferences, userSessionManager, documentUploadOptions, cacheFactory, systemWrapper, documentOcrRecogniser);
    }

    @Override
    public DocumentManager get() {
        // Reads the providers in newInstance's parameter order, not in field declaration order.
        return newInstance(this.documentRepositoryProvider.get(), this.configProvider.get(), this.userSessionProvider.get(), this.storeProvider.get(), this.networkProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }
}
