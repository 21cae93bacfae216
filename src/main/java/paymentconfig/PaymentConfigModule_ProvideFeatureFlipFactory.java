/*
 * Builds a PaymentFeatureFlip around the FeatureFlipRegistry that its single provider yields,
 * asking the provider afresh on every get(); create only forwards to the constructor.
 */
package paymentconfig;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PaymentFeatureFlip on each get(); wrap it in DoubleCheck for one instance. */
public final class PaymentConfigModule_ProvideFeatureFlipFactory implements Factory<meldalio.PaymentFeatureFlip> {
  private final Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider;

  public PaymentConfigModule_ProvideFeatureFlipFactory(Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    this.meldaLioManagerProvider = meldaLioManagerProvider;
  }

  @Override
  public meldalio.PaymentFeatureFlip get() {
    // The provider is asked here, not at construction, so each built flip gets whatever registry
    // the provider returns at that moment.
    return new meldalio.PaymentFeatureFlip(meldaLioManagerProvider.get());
  }

  public static PaymentConfigModule_ProvideFeatureFlipFactory create(Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    return new PaymentConfigModule_ProvideFeatureFlipFactory(meldaLioManagerProvider);
  }
}
