/*
 * Builds a new ProfileRepository on every get(), asking each of its three providers once per
 * build; create just forwards to the constructor.
 */
package profile;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ProfileRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class ProfileRepository_Factory implements Factory<profile.ProfileRepository> {
  private final Provider<profile.ProfileApiClient> profileApiClientProvider;

  private final Provider<profilemapping.ProfileMapper> profileMapperProvider;

  private final Provider<common.DateProvider> dateProviderProvider;

  /**
   * Stores the providers only, and nothing is built until get().
   */
  public ProfileRepository_Factory(Provider<profile.ProfileApiClient> profileApiClientProvider, Provider<profilemapping.ProfileMapper> profileMapperProvider, Provider<common.DateProvider> dateProviderProvider) {
    this.profileApiClientProvider = profileApiClientProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  @Override
  public profile.ProfileRepository get() {
    // The providers are read in constructor order: client, mapper, then date provider. If a
    // provider yields new objects, each repository gets its own client and mapper.
    return new profile.ProfileRepository(profileApiClientProvider.get(), profileMapperProvider.get(), dateProviderProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<profile.ProfileApiClient> profileApiClientProvider, Provider<profilemapping.ProfileMapper> profileMapperProvider, Provider<common.DateProvider> dateProviderProvider) {
    return new ProfileRepository_Factory(profileApiClientProvider, profileMapperProvider, dateProviderProvider);
  }
}
