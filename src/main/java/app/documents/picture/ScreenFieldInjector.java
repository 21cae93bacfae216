/*
 * Static setters that each write one injected dependency straight into a field of the given
 * DocumentPictureActivity, replacing any earlier value. The setter names do not match the fields:
 * setActionHandler fills documentsNavigator, setSessionTimer exceptionLogger, setRepository
 * regulationBehavior, setAmountFormatter regulationTokenManager and setPresenter uploadViewModel,
 * so find a setter by its parameter type.
 */
package app.documents.picture;

import app.ui.AccountNavigator;

import app.logging2.Logger;

import documents.DocumentUploadOptions;

import regulation.RegulationTokenManager;

// Assigns injected dependencies to the fields of DocumentPictureActivity.
public final class ScreenFieldInjector {

    public static void setActionHandler(DocumentPictureActivity instance, AccountNavigator documentsNavigator) {
        instance.documentsNavigator = documentsNavigator;
    }

    public static void setSessionTimer(DocumentPictureActivity instance, Logger exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }

    public static void setRepository(DocumentPictureActivity instance, DocumentUploadOptions regulationBehavior) {
        instance.regulationBehavior = regulationBehavior;
    }

    public static void setAmountFormatter(DocumentPictureActivity instance, RegulationTokenManager regulationTokenManager) {
        instance.regulationTokenManager = regulationTokenManager;
    }

    public static void setPresenter(DocumentPictureActivity instance, DocumentUploadViewModel viewModel) {
        instance.uploadViewModel = viewModel;
    }
}
