/*
 * Supplies AllBetsState objects through the injection framework's Factory contract. The eleven
 * javax.inject Providers arrive once, through the constructor or the static create method, and are
 * then kept unchanged. Each get() call passes all eleven to newInstance, which builds a fresh
 * AllBetsState. Provider.get() is never called here, so no dependency is resolved when this
 * factory builds an object. The providers themselves are handed on in the order they were
 * received.
 */
package com.jaldavex.galsavex.feature.system;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;
import app.di.modules.BetsSettingsStore;
import app.injection2.SuggestedStakeStorage;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BettingSlipValidator;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

public final class BettingSlipSystemViewModelFactoryProvider implements app.di.internal.Factory<AllBetsState> {

    /**
     * The field names don't follow the types they hold; for example, sessionStoreProvider supplies
     * BalanceManager and oddsStorageProvider supplies BetsSettingsStore. Each field holds the type
     * in its declaration, because the constructor fills the fields by position.
     */
    private final Provider<BettingSlipAnalyticsTracker> tagHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BalanceManager> sessionStoreProvider;
    private final Provider<BettingSlipManager> galsaVexProvider;
    private final Provider<BetsSettingsStore> oddsStorageProvider;
    private final Provider<BettingSlipValidator> selectionErrorCheckerProvider;
    private final Provider<UiLocker> uiLockerProvider;
    private final Provider<StyledTextFactory> textFactoryProvider;
    private final Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider;
    private final Provider<BettingSystemsCalculator> bettingSlipCalculatorProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    /**
     * Each provider goes into the field at the same position. Every parameter has a distinct
     * Provider type, so passing them out of order fails to compile rather than sending a
     * dependency to the wrong field.
     */
    public BettingSlipSystemViewModelFactoryProvider(Provider<BettingSlipAnalyticsTracker> provider, Provider<Context> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BetsSettingsStore> provider5, Provider<BettingSlipValidator> provider6, Provider<UiLocker> provider7, Provider<StyledTextFactory> provider8, Provider<SuggestedStakeStorage> provider9, Provider<BettingSystemsCalculator> provider10, Provider<UserSessionManager> provider11) {
        this.tagHelperProvider = provider;
        this.contextProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.galsaVexProvider = provider4;
        this.oddsStorageProvider = provider5;
        this.selectionErrorCheckerProvider = provider6;
        this.uiLockerProvider = provider7;
        this.textFactoryProvider = provider8;
        this.bettingSlipOveraskMonitorProvider = provider9;
        this.bettingSlipCalculatorProvider = provider10;
        this.sessionManagerProvider = provider11;
    }

    /**
     * Static counterpart of the constructor, with the same parameter order. It adds no checks, so
     * null providers are stored as given.
     */
    public static BettingSlipSystemViewModelFactoryProvider create(Provider<BettingSlipAnalyticsTracker> provider, Provider<Context> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BetsSettingsStore> provider5, Provider<BettingSlipValidator> provider6, Provider<UiLocker> provider7, Provider<StyledTextFactory> provider8, Provider<SuggestedStakeStorage> provider9, Provider<BettingSystemsCalculator> provider10, Provider<UserSessionManager> provider11) {
        return new BettingSlipSystemViewModelFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The parameters here are named after the fields, while the constructor's are numbered, but
     * the mapping is purely positional. The eleven arguments reach AllBetsState in this order:
     * tracker, context, balance, slip manager, settings, validator, locker, text factory, stake
     * storage, calculator, session.
     */
    public static AllBetsState newInstance(Provider<BettingSlipAnalyticsTracker> tagHelperProvider, Provider<Context> contextProvider, Provider<BalanceManager> sessionStoreProvider, Provider<BettingSlipManager> galsaVexProvider, Provider<BetsSettingsStore> oddsStorageProvider, Provider<BettingSlipValidator> selectionErrorCheckerProvider, Provider<UiLocker> uiLockerProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider, Provider<BettingSystemsCalculator> bettingSlipCalculatorProvider, Provider<UserSessionManager> sessionManagerProvider) {
        return new AllBetsState(tagHelperProvider, contextProvider, sessionStoreProvider, galsaVexProvider, oddsStorageProvider, selectionErrorCheckerProvider, uiLockerProvider, textFactoryProvider, bettingSlipOveraskMonitorProvider, bettingSlipCalculatorProvider, sessionManagerProvider);
    }

    @Override
    public AllBetsState get() {
        return newInstance(this.tagHelperProvider, this.contextProvider, this.sessionStoreProvider, this.galsaVexProvider, this.oddsStorageProvider, this.selectionErrorCheckerProvider, this.uiLockerProvider, this.textFactoryProvider, this.bettingSlipOveraskMonitorProvider, this.bettingSlipCalculatorProvider, this.sessionManagerProvider);
    }
}
