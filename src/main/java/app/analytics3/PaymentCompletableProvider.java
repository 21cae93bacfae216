/*
 * Produces an RxJava Completable by handing a LoginManager to the static
 * AppConfig.loginCompletable and passing the result through Preconditions.checkNotNullProvided.
 * The LoginManager is fetched from its Provider on each get call, so every call builds a new
 * Completable from whatever instance that provider returns.
 */
package app.analytics3;

import javax.inject.Provider;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.login.LoginManager;

import io.reactivex.Completable;

public final class PaymentCompletableProvider implements Factory<Completable> {
    private final Provider<LoginManager> loginManagerProvider;

    public PaymentCompletableProvider(Provider<LoginManager> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    public static PaymentCompletableProvider create(Provider<LoginManager> loginManagerProvider) {
        return new PaymentCompletableProvider(loginManagerProvider);
    }

    public static Completable provideCompletable(LoginManager loginManager) {
        return Preconditions.checkNotNullProvided(AppConfig.loginCompletable(loginManager));
    }

    @Override
    public Completable get() {
        return provideCompletable(this.loginManagerProvider.get());
    }
}
