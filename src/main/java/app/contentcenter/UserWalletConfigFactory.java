/*
 * Dependency-injection factory that builds a ContentCenterBadgeCounter from a user session
 * manager, a content center repository and a regulation config. Each get call pulls one value from
 * each of the three providers and hands them to newInstance in that order.
 */
package app.contentcenter;

import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.contentcenter2.ContentCenterRepository;

import config.AppRegulation;

public final class UserWalletConfigFactory implements Factory<ContentCenterBadgeCounter> {
   private final Provider<AppRegulation> configProvider;
   private final Provider<UserSessionManager> userProvider;
   private final Provider<ContentCenterRepository> walletProvider;

   public UserWalletConfigFactory(Provider<UserSessionManager> userProvider, Provider<ContentCenterRepository> walletProvider, Provider<AppRegulation> configProvider) {
      this.userProvider = userProvider;
      this.walletProvider = walletProvider;
      this.configProvider = configProvider;
   }

   /**
    * Equivalent to calling the constructor, and gives generated wiring code a static entry point.
    */
   public static UserWalletConfigFactory create(Provider<UserSessionManager> userProvider, Provider<ContentCenterRepository> walletProvider, Provider<AppRegulation> configProvider) {
      return new UserWalletConfigFactory(userProvider, walletProvider, configProvider);
   }

   /**
    * Lets callers build a counter directly when they already hold the three dependencies, with no
    * providers involved.
    */
   public static ContentCenterBadgeCounter newInstance(UserSessionManager user, ContentCenterRepository wallet, AppRegulation config) {
      return new ContentCenterBadgeCounter(user, wallet, config);
   }

   @Override
   public ContentCenterBadgeCounter get() {
      // All three providers are resolved on every call and a new counter is built each time.
      // Whether the inputs are shared depends on how the providers are scoped, not on this
      // factory.
      return newInstance(this.userProvider.get(), this.walletProvider.get(), this.configProvider.get());
   }
}
