/*
 * Supplies BackOfficeConstants by reading JaldavexRegModule.getBrandInfo on each get(), so a
 * JaldavexRegModule must already have been constructed. The static create returns one lazily built
 * shared instance through the holder class.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import config.BackOfficeConstants;

/** The back office's channel and application the register calls name. */
public final class RegisterEndpointFactory implements Factory<BackOfficeConstants> {
  @Override
  public BackOfficeConstants get() {
    return JaldavexRegModule.getBrandInfo();
  }

  public static RegisterEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final RegisterEndpointFactory INSTANCE = new RegisterEndpointFactory();
  }
}
