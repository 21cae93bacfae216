/*
 * Builds DocumentsHomeActivityViewModel objects on demand for a ViewModelSupplier caller.
 * DocumentsHomeActivityViewModelFactory.newInstance constructs it with eleven Provider fields,
 * which are read only inside provide(). That method calls get() on each one and passes the
 * results, in a fixed order, to the view model constructor. The provider set stays the same for
 * the object's life, but the values each provider returns may change between calls.
 */
package com.jaldavex.documents.ui.home;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.documents.manager.DocumentReminderMapper;

import documents.DocumentUploadOptions;
import app.device.features.DeviceFeatureChecker;
import app.format.DateFormatter;
import flags.FeatureFlags;
import reminder.ReminderPreferences;
import personalinfo.PersonalInformationManager;
import tracking.documents.DocumentUploadTracker;
import user.status.UserStatusRepository;

import app.injection.factory.ViewModelSupplier;
import javax.inject.Provider;

/**
 * Returns a new DocumentsHomeActivityViewModel on every provide(), built from the current values of
 * eleven providers.
 */
public final class DocumentsHomeActivityViewModelProvider implements ViewModelSupplier<DocumentsHomeActivityViewModel> {
  /**
   * Each field is final and assigned once, so the sources never change after construction; only
   * the values they return may differ between provide() calls.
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
   * The providers are stored, not resolved, so nothing is fetched until provide() runs.
   */
  public DocumentsHomeActivityViewModelProvider(Provider<Context> contextProvider,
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
   * Satisfies ViewModelSupplier, and the caller decides when this runs. Any dependency whose
   * provider returns a fresh object per get() is therefore fresh for each view model too.
   */
  @Override
  public DocumentsHomeActivityViewModel provide() {
    // Java evaluates these get() calls left to right, so the context is fetched first and the
    // device feature checker last. If any get() throws, the later ones are not called and no view
    // model is created.
    return new DocumentsHomeActivityViewModel(contextProvider.get(), trackerProvider.get(), documentManagerProvider.get(), personalInformationManagerProvider.get(), userStatusRepositoryProvider.get(), documentUploadOptionsProvider.get(), featureFlagsProvider.get(), dateFormatterProvider.get(), reminderPreferencesProvider.get(), documentReminderMapperProvider.get(), deviceFeatureCheckerProvider.get());
  }
}
