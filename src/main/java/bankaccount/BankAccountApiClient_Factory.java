/*
 * Though it sits in package bankaccount, it builds app.documents.BankAccountApiClient. Each get()
 * makes a new one from the Retrofit its provider returns, and create mirrors the constructor.
 */
package bankaccount;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BankAccountApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class BankAccountApiClient_Factory implements Factory<app.documents.BankAccountApiClient> {
  private final Provider<retrofit2.Retrofit> accountRetrofitProvider;

  public BankAccountApiClient_Factory(Provider<retrofit2.Retrofit> accountRetrofitProvider) {
    this.accountRetrofitProvider = accountRetrofitProvider;
  }

  @Override
  public app.documents.BankAccountApiClient get() {
    // The provider is asked on every call, so each client gets the Retrofit that provider returns
    // at that moment.
    return new app.documents.BankAccountApiClient(accountRetrofitProvider.get());
  }

  public static BankAccountApiClient_Factory create(Provider<retrofit2.Retrofit> accountRetrofitProvider) {
    return new BankAccountApiClient_Factory(accountRetrofitProvider);
  }
}
