package reg.jaldavex.sport.di;

import app.di.internal.Factory;

/** The payment API's base URL: no payment address stands in the tree, so it is the API's base URL. */
public final class PaymentBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return ApiUrls.getApiUrl();
  }

  public static PaymentBaseUrlFactory create() {
    return new PaymentBaseUrlFactory();
  }
}
