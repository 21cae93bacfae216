/*
 * Supplies DocumentsHomeActivityViewModelProvider objects to the injection graph. It holds eleven
 * providers, and on each get() it passes the providers themselves, not their values, into a new
 * DocumentsHomeActivityViewModelProvider. No dependency is resolved here; resolution happens only
 * when that object's provide() builds a view model. The static create only stores the providers,
 * and newInstance is the one place in this class that calls the provider's constructor.
 */
package com.jaldavex.documents.ui.home;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.documents.manager.DocumentReminderMapper;

import documents.DocumentUploadOptions;
import app.device.features.DeviceFeatureChecker;
import app.format.DateFormatter;
import app.di.internal.Factory;
import flags.FeatureFlags;
import reminder.ReminderPreferences;
import personalinfo.PersonalInformationManager;
import tracking.documents.DocumentUploadTracker;
import user.status.UserStatusRepository;

import javax.inject.Provider;

/**
 * Implements Factory with DocumentsHomeActivityViewModelProvider as its product type rather than
 * the view model itself, which adds one level of deferral between injection and view model
 * construction.
 */
public final class DocumentsHomeActivityViewModelFactory implements Factory<DocumentsHomeActivityViewModelProvider> {
  /**
   * The eleven provider fields are final and set once in the constructor. Their order matches the
   * parameter order that newInstance and the DocumentsHomeActivityViewModelProvider constructor
   * expect.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DocumentUploadTracker> trackerProvider;

  private final Provider<DocumentManager> documentManagerProvider;

  private final Provider<PersonalInformationManager> personalInformationManagerProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<DocumentUploadOptions> documentUploadOptionsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ReminderPreferences> reminderPreferencesProvider;

  private final Provider<DocumentReminderMapper> documentReminderMapperProvider;

  private final Provider<DeviceFeatureChecker> deviceFeatureCheckerProvider;

  /**
   * Stores each provider as given without calling get(). A null argument is accepted here and
   * would only surface as a NullPointerException once provide() calls get() on it.
   */
  public DocumentsHomeActivityViewModelFactory(Provider<Context> contextProvider,
      Provider<DocumentUploadTracker> trackerProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<PersonalInformationManager> personalInformationManagerProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<DocumentUploadOptions> documentUploadOptionsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ReminderPreferences> reminderPreferencesProvider,
      Provider<DocumentReminderMapper> documentReminderMapperProvider,
      Provider<DeviceFeatureChecker> deviceFeatureCheckerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.personalInformationManagerProvider = personalInformationManagerProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.documentUploadOptionsProvider = documentUploadOptionsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.reminderPreferencesProvider = reminderPreferencesProvider;
    this.documentReminderMapperProvider = documentReminderMapperProvider;
    this.deviceFeatureCheckerProvider = deviceFeatureCheckerProvider;
  }

  /**
   * Static entry point: it returns a new factory around the same eleven providers and resolves
   * none of them.
   */
  public static DocumentsHomeActivityViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<DocumentUploadTracker> trackerProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<PersonalInformationManager> personalInformationManagerProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<DocumentUploadOptions> documentUploadOptionsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ReminderPreferences> reminderPreferencesProvider,
      Provider<DocumentReminderMapper> documentReminderMapperProvider,
      Provider<DeviceFeatureChecker> deviceFeatureCheckerProvider) {
    return new DocumentsHomeActivityViewModelFactory(contextProvider, trackerProvider, documentManagerProvider, personalInformationManagerProvider, userStatusRepositoryProvider, documentUploadOptionsProvider, featureFlagsProvider, dateFormatterProvider, reminderPreferencesProvider, documentReminderMapperProvider, deviceFeatureCheckerProvider);
  }

  /**
   * Argument order must line up with the DocumentsHomeActivityViewModelProvider constructor. Every
   * parameter has a distinct Provider type, so swapping a pair fails to compile instead of
   * silently mixing dependencies.
   */
  public static DocumentsHomeActivityViewModelProvider newInstance(
      Provider<Context> contextProvider, Provider<DocumentUploadTracker> trackerProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<PersonalInformationManager> personalInformationManagerProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<DocumentUploadOptions> documentUploadOptionsProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<ReminderPreferences> reminderPreferencesProvider,
      Provider<DocumentReminderMapper> documentReminderMapperProvider,
      Provider<DeviceFeatureChecker> deviceFeatureCheckerProvider) {
    return new DocumentsHomeActivityViewModelProvider(contextProvider, trackerProvider, documentManagerProvider, personalInformationManagerProvider, userStatusRepositoryProvider, documentUploadOptionsProvider, featureFlagsProvider, dateFormatterProvider, reminderPreferencesProvider, documentReminderMapperProvider, deviceFeatureCheckerProvider);
  }

  /**
   * Returns a new provider object on every call, never a cached one. Two get() calls yield two
   * objects that share the same eleven provider references, so the view models they build draw
   * from the same sources.
   */
  @Override
  public DocumentsHomeActivityViewModelProvider get() {
    return newInstance(contextProvider, trackerProvider, documentManagerProvider, personalInformationManagerProvider, userStatusRepositoryProvider, documentUploadOptionsProvider, featureFlagsProvider, dateFormatterProvider, reminderPreferencesProvider, documentReminderMapperProvider, deviceFeatureCheckerProvider);
  }
}
