/*
 * Turns a Retrofit instance into an UpdateService implementation by calling Retrofit.create with
 * the interface class on each get().
 */
package updatecheckmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds UpdateService on each get(); wrap it in DoubleCheck for one instance. */
public final class UpdateCheckModule_ProvideApiServiceFactory implements Factory<update.UpdateService> {
  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  public UpdateCheckModule_ProvideApiServiceFactory(Provider<retrofit2.Retrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public update.UpdateService get() {
    // The Retrofit instance is taken from the provider inside get(), not at construction, so it is
    // resolved only when a service is first asked for.
    return apiRetrofitProvider.get().create(update.UpdateService.class);
  }

  public static UpdateCheckModule_ProvideApiServiceFactory create(Provider<retrofit2.Retrofit> apiRetrofitProvider) {
    return new UpdateCheckModule_ProvideApiServiceFactory(apiRetrofitProvider);
  }
}
