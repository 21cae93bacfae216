package profilemapping;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ProfileMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class ProfileMapper_Factory implements Factory<profilemapping.ProfileMapper> {
  public ProfileMapper_Factory() {
  }

  @Override
  public profilemapping.ProfileMapper get() {
    return new profilemapping.ProfileMapper();
  }

  public static ProfileMapper_Factory create() {
    return new ProfileMapper_Factory();
  }
}
