/*
 * Holds the API client, mapper and date provider passed to its constructor in final fields, each
 * set exactly once.
 */
package profile;

public class ProfileRepository {
  private final profile.ProfileApiClient profileApiClient;

  private final profilemapping.ProfileMapper profileMapper;

  private final common.DateProvider dateProvider;

  public ProfileRepository(profile.ProfileApiClient profileApiClient, profilemapping.ProfileMapper profileMapper, common.DateProvider dateProvider) {
    this.profileApiClient = profileApiClient;
    this.profileMapper = profileMapper;
    this.dateProvider = dateProvider;
  }
}
