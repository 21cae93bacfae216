/*
 * Wires AccountRepository from two providers, one for the Retrofit instance and one for
 * RxSchedulers. The constructor and create only keep them, so nothing is resolved while the
 * factory is built. Each get() asks the Retrofit provider first and then the schedulers provider.
 * It passes both values positionally to the repository constructor.
 */
package account;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AccountRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class AccountRepository_Factory implements Factory<accounts.AccountRepository> {
  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private final Provider<common.RxSchedulers> rxSchedulersProvider;

  public AccountRepository_Factory(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public accounts.AccountRepository get() {
    return new accounts.AccountRepository(apiRetrofitProvider.get(), rxSchedulersProvider.get());
  }

  public static AccountRepository_Factory create(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    return new AccountRepository_Factory(apiRetrofitProvider, rxSchedulersProvider);
  }
}
