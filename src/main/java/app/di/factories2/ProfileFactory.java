/*
 * Produces LanguageCodeHolder objects through the dependency-injection Factory contract: get()
 * pulls a string from the injected provider on every call and hands it to newInstance, which wraps
 * it in a new holder.
 */
package app.di.factories2;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<LanguageCodeHolder> {
  private final Provider<String> stringProvider;

  public ProfileFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static ProfileFactory create(Provider<String> stringProvider) {
    return new ProfileFactory(stringProvider);
  }

  public static LanguageCodeHolder newInstance(String string) {
    return new LanguageCodeHolder(string);
  }

  @Override
  public LanguageCodeHolder get() {
    return newInstance(stringProvider.get());
  }
}
