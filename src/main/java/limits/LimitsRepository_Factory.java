/*
 * Creates LimitsRepository from a Retrofit provider and an RxSchedulers provider. The providers
 * are stored at construction and called only inside get(), once each per call, so every get()
 * returns a new repository.
 */
package limits;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds LimitsRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class LimitsRepository_Factory implements Factory<limits.LimitsRepository> {
  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private final Provider<common.RxSchedulers> rxSchedulersProvider;

  public LimitsRepository_Factory(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public limits.LimitsRepository get() {
    return new limits.LimitsRepository(apiRetrofitProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Same as calling the constructor; both keep the providers unresolved until get().
   */
  public static LimitsRepository_Factory create(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    return new LimitsRepository_Factory(apiRetrofitProvider, rxSchedulersProvider);
  }
}
