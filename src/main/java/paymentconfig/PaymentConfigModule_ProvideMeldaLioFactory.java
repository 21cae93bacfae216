package paymentconfig;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PaymentMeldaLio on each get(); wrap it in DoubleCheck for one instance. */
public final class PaymentConfigModule_ProvideMeldaLioFactory implements Factory<meldalio.PaymentMeldaLio> {
  private final Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider;

  public PaymentConfigModule_ProvideMeldaLioFactory(Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider) {
    this.meldaLioManagerProvider = meldaLioManagerProvider;
  }

  @Override
  public meldalio.PaymentMeldaLio get() {
    return new meldalio.PaymentMeldaLio(meldaLioManagerProvider.get());
  }

  public static PaymentConfigModule_ProvideMeldaLioFactory create(Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider) {
    return new PaymentConfigModule_ProvideMeldaLioFactory(meldaLioManagerProvider);
  }
}
