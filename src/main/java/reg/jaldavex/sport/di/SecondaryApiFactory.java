/*
 * Supplies BackOfficeConstants from JaldavexRegModule's static getBrandInfo; no constructor
 * arguments are needed, so one shared instance serves all callers.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import config.BackOfficeConstants;

public final class SecondaryApiFactory implements Factory<BackOfficeConstants> {
  @Override
  public BackOfficeConstants get() {
    return provideSecondaryApi();
  }

  public static SecondaryApiFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called each time get runs, and nothing is cached here.
   */
  public static BackOfficeConstants provideSecondaryApi() {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getBrandInfo());
  }

  private static final class InstanceHolder {
    private static final SecondaryApiFactory INSTANCE = new SecondaryApiFactory();
  }
}
