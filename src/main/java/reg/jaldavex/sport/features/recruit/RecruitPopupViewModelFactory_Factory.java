/*
 * Two-stage factory for the recruit popup. It holds five providers, for context, regulation,
 * recruit preferences, logger and feature flags. Each get() returns a new
 * RecruitPopupViewModel_Factory that shares those same Provider objects. No provider is read here;
 * values are fetched only when the returned supplier's provide() builds a RecruitPopupViewModel.
 */
package reg.jaldavex.sport.features.recruit;

import android.content.Context;

import app.di.internal.Factory;
import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;
import config.AppRegulation;
import javax.inject.Provider;

/**
 * The product is a supplier, so callers still need provide() on it to get the view model itself.
 */
public final class RecruitPopupViewModelFactory_Factory implements Factory<RecruitPopupViewModel_Factory> {
  private final Provider<Context> context;

  private final Provider<AppRegulation> appRegulation;

  private final Provider<RecruitPreferences> recruitPreferences;

  private final Provider<Logger> logger;

  private final Provider<FeatureFlipRegistry> featureFlipRegistry;

  public RecruitPopupViewModelFactory_Factory(Provider<Context> context,
      Provider<AppRegulation> appRegulation, Provider<RecruitPreferences> recruitPreferences,
      Provider<Logger> logger, Provider<FeatureFlipRegistry> featureFlipRegistry) {
    this.context = context;
    this.appRegulation = appRegulation;
    this.recruitPreferences = recruitPreferences;
    this.logger = logger;
    this.featureFlipRegistry = featureFlipRegistry;
  }

  public static RecruitPopupViewModelFactory_Factory create(Provider<Context> context,
      Provider<AppRegulation> appRegulation, Provider<RecruitPreferences> recruitPreferences,
      Provider<Logger> logger, Provider<FeatureFlipRegistry> featureFlipRegistry) {
    return new RecruitPopupViewModelFactory_Factory(context, appRegulation, recruitPreferences, logger, featureFlipRegistry);
  }

  /**
   * Forwards the providers unchanged, in the exact order of RecruitPopupViewModel_Factory's
   * constructor. Changing either parameter list requires changing both.
   */
  public static RecruitPopupViewModel_Factory newInstance(Provider<Context> context,
      Provider<AppRegulation> appRegulation, Provider<RecruitPreferences> recruitPreferences,
      Provider<Logger> logger, Provider<FeatureFlipRegistry> featureFlipRegistry) {
    return new RecruitPopupViewModel_Factory(context, appRegulation, recruitPreferences, logger, featureFlipRegistry);
  }

  /**
   * Each call builds a new supplier from the stored providers; nothing is cached between calls.
   */
  @Override
  public RecruitPopupViewModel_Factory get() {
    return newInstance(this.context, this.appRegulation, this.recruitPreferences, this.logger, this.featureFlipRegistry);
  }
}
