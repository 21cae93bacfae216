/*
 * Stores eleven dependency providers and, on each get, wraps them in a new
 * TutorialFirstBetMyBetsViewModel_Provider, which builds the view model when asked. Nothing is
 * resolved here: the providers are only stored and passed on, so each dependency is fetched only
 * when a view model is created. The static create and createProvider helpers build the same two
 * kinds of object from providers passed in explicitly, in the constructor's order.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step4;

import android.content.Context;

import cashout.analytics.CashoutAnalytics;
import app.bet.viewstate.BetViewStateMapper;
import app.di.internal.Factory;
import kotlin.jvm.functions.Function0;
import app.ui2.ResourceProvider;

import com.jaldavex.evtavio.cashout.CashoutManager;
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import kotlin.Unit;

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

import scroll.ScrollDataHolder;

public final class TutorialFirstBetMyBetsViewModel_Factory implements Factory<TutorialFirstBetMyBetsViewModel_Provider> {
    private final Provider<Context> contextProvider;
    private final Provider<BetsPagingDataSourceFactory> myBetsDataSourceProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<UserSessionManager> userProvider;
    private final Provider<CashoutAnalytics> analyticsProvider;
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<CashoutManager> cashOutProvider;
    private final Provider<ScrollDataHolder> galsaVexProvider;
    /**
     * Yields the BetViewStateMapper that becomes the view model's myBetsItemViewStateConverter.
     */
    private final Provider<BetViewStateMapper> tutorialRepositoryProvider;
    /**
     * Yields the function that the view model receives as invalidateCacheFunction.
     */
    private final Provider<Function0<Unit>> streamProvider;
    /**
     * Yields the shared tutorial view model that supplies the list items and the registered flag.
     */
    private final Provider<TutorialFirstBetViewModel> viewModelProvider;

    /**
     * Same eleven providers, in the same order as the TutorialFirstBetMyBetsViewModel_Provider
     * constructor; field names follow that class, so galsaVexProvider yields a ScrollDataHolder
     * and streamProvider a Function0<Unit>.
     */
    public TutorialFirstBetMyBetsViewModel_Factory(Provider<Context> provider, Provider<BetsPagingDataSourceFactory> provider2, Provider<ResourceProvider> provider3, Provider<UserSessionManager> provider4, Provider<CashoutAnalytics> provider5, Provider<AppLifecycleObserver> provider6, Provider<CashoutManager> provider7, Provider<ScrollDataHolder> provider8, Provider<BetViewStateMapper> provider9, Provider<Function0<Unit>> provider10, Provider<TutorialFirstBetViewModel> provider11) {
        this.contextProvider = provider;
        this.myBetsDataSourceProvider = provider2;
        this.resourceProvider = provider3;
        this.userProvider = provider4;
        this.analyticsProvider = provider5;
        this.lifecycleObserverProvider = provider6;
        this.cashOutProvider = provider7;
        this.galsaVexProvider = provider8;
        this.tutorialRepositoryProvider = provider9;
        this.streamProvider = provider10;
        this.viewModelProvider = provider11;
    }

    /**
     * Equivalent to calling the constructor, with the providers in the same order.
     */
    public static TutorialFirstBetMyBetsViewModel_Factory create(Provider<Context> provider, Provider<BetsPagingDataSourceFactory> provider2, Provider<ResourceProvider> provider3, Provider<UserSessionManager> provider4, Provider<CashoutAnalytics> provider5, Provider<AppLifecycleObserver> provider6, Provider<CashoutManager> provider7, Provider<ScrollDataHolder> provider8, Provider<BetViewStateMapper> provider9, Provider<Function0<Unit>> provider10, Provider<TutorialFirstBetViewModel> provider11) {
        return new TutorialFirstBetMyBetsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Builds a provider directly, without a factory; each call returns a new one over the given
     * providers.
     */
    public static TutorialFirstBetMyBetsViewModel_Provider createProvider(Provider<Context> provider, Provider<BetsPagingDataSourceFactory> provider2, Provider<ResourceProvider> provider3, Provider<UserSessionManager> provider4, Provider<CashoutAnalytics> provider5, Provider<AppLifecycleObserver> provider6, Provider<CashoutManager> provider7, Provider<ScrollDataHolder> provider8, Provider<BetViewStateMapper> provider9, Provider<Function0<Unit>> provider10, Provider<TutorialFirstBetViewModel> provider11) {
        return new TutorialFirstBetMyBetsViewModel_Provider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override
    public TutorialFirstBetMyBetsViewModel_Provider get() {
        // Each get returns a new provider object, but all of them share these same eleven
        // providers, so they differ only in identity.
        return createProvider(this.contextProvider, this.myBetsDataSourceProvider, this.resourceProvider, this.userProvider, this.analyticsProvider, this.lifecycleObserverProvider, this.cashOutProvider, this.galsaVexProvider, this.tutorialRepositoryProvider, this.streamProvider, this.viewModelProvider);
    }
}
