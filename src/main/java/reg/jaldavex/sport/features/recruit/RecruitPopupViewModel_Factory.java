/*
 * Supplies RecruitPopupViewModel instances. The constructor only stores five providers. Each
 * provide() reads every provider once and passes the values, in field order, to a new
 * RecruitPopupViewModel. Whether the dependency objects repeat across calls is up to the
 * providers.
 */
package reg.jaldavex.sport.features.recruit;

import android.content.Context;

import app.logging2.Logger;
import app.meldalio.FeatureFlipRegistry;
import config.AppRegulation;
import javax.inject.Provider;
import app.injection.factory.ViewModelSupplier;

public final class RecruitPopupViewModel_Factory implements ViewModelSupplier<RecruitPopupViewModel> {
  private final Provider<Context> context;

  private final Provider<AppRegulation> appRegulation;

  private final Provider<RecruitPreferences> recruitPreferences;

  private final Provider<Logger> logger;

  private final Provider<FeatureFlipRegistry> featureFlipRegistry;

  public RecruitPopupViewModel_Factory(Provider<Context> context,
      Provider<AppRegulation> appRegulation, Provider<RecruitPreferences> recruitPreferences,
      Provider<Logger> logger, Provider<FeatureFlipRegistry> featureFlipRegistry) {
    this.context = context;
    this.appRegulation = appRegulation;
    this.recruitPreferences = recruitPreferences;
    this.logger = logger;
    this.featureFlipRegistry = featureFlipRegistry;
  }

  /**
   * Resolution happens here, not at construction, so every view model gets the values its
   * providers return at the time of the call.
   */
  @Override
  public RecruitPopupViewModel provide() {
    return new RecruitPopupViewModel(this.context.get(), this.appRegulation.get(), this.recruitPreferences.get(), this.logger.get(), this.featureFlipRegistry.get());
  }
}
