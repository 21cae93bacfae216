/*
 * Supplies a kotlin Lazy of String obtained from JaldavexRegModule.getDeviceId, given a
 * RoxIdentifierProvider that is fetched from the injected provider on each get call.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.identification.RoxIdentifierProvider;
import javax.inject.Provider;
import kotlin.Lazy;

public final class StringProviderFactory implements Factory<Lazy<String>> {
  private final Provider<RoxIdentifierProvider> provider;

  public StringProviderFactory(Provider<RoxIdentifierProvider> provider) {
    this.provider = provider;
  }

  @Override
  public Lazy<String> get() {
    return provideString(provider.get());
  }

  public static StringProviderFactory create(Provider<RoxIdentifierProvider> provider) {
    return new StringProviderFactory(provider);
  }

  /**
   * Returns the Lazy itself, so reading its value is left to whoever receives it; this method
   * checks only the wrapper.
   */
  public static Lazy<String> provideString(RoxIdentifierProvider iProvider) {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getDeviceId(iProvider));
  }
}
