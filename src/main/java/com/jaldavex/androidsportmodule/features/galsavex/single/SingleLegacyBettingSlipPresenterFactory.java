/*
 * Builds a SingleLegacyBettingSlipPresenter from its eleven collaborators, passing each straight
 * to the constructor in the same order; nothing is cached, so each call yields a new presenter.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator;
import com.jaldavex.mission.manager.FreebetEligibilityProvider;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import app.analytics.setup.BettingSlipTracker;
import app.injection2.SuggestedStakeStorage;
import app.di.modules.BetsSettingsStore;
import balance2.BalanceManager;
import jalvedor.LegacyBettingSlipManager;
import placebet.PlaceBetRepository;

public final class SingleLegacyBettingSlipPresenterFactory {
    public static SingleLegacyBettingSlipPresenter create(LegacyBettingSlipManager bettingSlipManager, UserSessionManager userSessionManager, BalanceManager balance, BetsSettingsStore betsSettings, PlaceBetRepository sideEffects, BettingSlipTracker analytics, SuggestedStakeStorage suggestedStakeStorage, BettingSlipValidator validator, ReOfferCalculator reOfferHelper, FreebetEligibilityProvider missionManager, UiLocker uiLocker) {
        // The constructor calls setFreebetStream on the given missionManager with the new
        // presenter's own processingSubject, so building a second presenter with the same provider
        // hands that provider the newer presenter's stream.
        return new SingleLegacyBettingSlipPresenter(bettingSlipManager, userSessionManager, balance, betsSettings, sideEffects, analytics, suggestedStakeStorage, validator, reOfferHelper, missionManager, uiLocker);
    }
}
