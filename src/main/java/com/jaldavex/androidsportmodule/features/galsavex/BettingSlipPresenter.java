/*
 * Base presenter for betting slip screens. It holds the slip manager, settings store, balance,
 * validator, tracker and related services that subclasses use, and it offers shared checks over
 * selection lists. The free-bet mode is read from the settings once, in the constructor, while
 * limits and free-bet availability are read fresh on each call. The processing flag lives in a
 * BehaviorSubject that starts at false. The tracking helpers read the cash and free-bet balances
 * at call time and send them to the tracker with the selection data; trackPlaceBet also marks the
 * bet as placed.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.models.SelectionStake;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator;
import com.jaldavex.sdk.android.ui.locker.LockerProvider;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import app.analytics.setup.BettingSlipTracker;
import app.autoaccept.AutoAcceptFlag;
import app.zalritix.FreebetMode;
import app.zalritix.BetsSettings;
import app.betting.BetStage;
import app.di.modules.BetsSettingsStore;
import app.injection2.SuggestedStakeStorage;

import balance2.BalanceManager;

import jalvedor.LegacyBettingSlipManager;

import placebet.PlaceBetRepository;

import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class BettingSlipPresenter implements LockerProvider {

    private final UiLocker locker;
    protected final LegacyBettingSlipManager bettingSlip;
    protected final BetsSettingsStore config;
    protected final UserSessionManager user;
    protected final PlaceBetRepository sideEffects;
    protected final BettingSlipTracker analytics;
    protected final BettingSlipValidator validator;
    protected final BalanceManager balance;
    protected final ReOfferCalculator reOfferHelper;

    private final SuggestedStakeStorage stakeCalculator;
    /**
     * Assigned only in the constructor, so getBetInfo keeps returning the mode the settings held
     * when this presenter was built.
     */
    private FreebetMode betInfo;

    /**
     * Copied onto each selection's free-bet flag by copySelections and sent with the placement and
     * attempt tracking; this class never sets it to true.
     */
    protected boolean autoAccept = false;
    protected SelectionStake stakeType;


    /**
     * Starts at false; setProcessing pushes new values and isProcessing reads the latest one.
     */
    protected final BehaviorSubject<Boolean> processingSubject = BehaviorSubject.createDefault(false);

    public BettingSlipPresenter(
        final SuggestedStakeStorage stakeCalculator,
        final LegacyBettingSlipManager bettingSlip,
        final BetsSettingsStore config,
        final UserSessionManager user,
        final BalanceManager balance,
        final PlaceBetRepository sideEffects,
        final BettingSlipValidator validator,
        final BettingSlipTracker analytics,
        final ReOfferCalculator reOfferHelper,
        final UiLocker locker) {
        // Stays at custom until setStakeType receives a type other than UNDEFINED.
        this.stakeType = SelectionStake.SELECTION_STAKE_CUSTOM;
        this.reOfferHelper = reOfferHelper;
        this.stakeCalculator = stakeCalculator;
        this.config = config;
        this.user = user;
        this.balance = balance;
        this.sideEffects = sideEffects;
        this.bettingSlip = bettingSlip;
        this.validator = validator;
        this.analytics = analytics;
        // Read only this once; later changes to the settings do not reach betInfo.
        this.betInfo = config.getCurrentSettings().getFreebetMode();
        this.locker = locker;
    }

    @Override
    public UiLocker getLocker() {
        return this.locker;
    }

    public BettingSlipValidator getValidator() {
        return validator;
    }

    public FreebetMode getBetInfo() {
        return betInfo;
    }

    public String getCommonName(List<BettingSlipSelection> selections) {
        // Returns the competition name shared by all selections, returns null as soon as two names
        // differ, and returns null for an empty list. A null name leaves commonName null, so the
        // next name is taken without comparison: [null, "A"] returns "A". For names A, A, B,
        // commonName is A after two items, then B differs and the method returns null.
        String commonName = null;
        for (BettingSlipSelection bettingSlipSelection : selections) {
            final String name = bettingSlipSelection.getCompetitionName();
            if (commonName != null && !commonName.equals(name)) {
                return null;
            } else {
                commonName = name;
            }
        }

        return commonName;
    }

    public boolean isPlacementTrackingEnabled(boolean multiple, BettingSlipRecap mSummary) {
        // All three conditions must hold; a single-bet slip returns false even when the global
        // flag is on.
        return AutoAcceptFlag.INSTANCE.isAutoAcceptEnabled() && multiple && !mSummary.getHasSetAutoAccept();
    }

    /** The slip limits the error messages quote (maximum selections, minimum stake). */
    public BetsSettings getLimits() {
        return config.getCurrentSettings();
    }

    public boolean canUseBalance() {
        // Needs the free-bet feature enabled in the current settings and a free-bet balance
        // strictly above zero; a balance of 0 returns false even when the feature is enabled.
        return config.getCurrentSettings().isFreebetEnabled() && balance.getFreebetBalance() > 0;
    }

    public boolean allAvailableForCashout(List<BettingSlipSelection> selections) {
        // Stops at the first market that is not available for cashout; an empty list returns true.
        for (BettingSlipSelection selection : selections) {
            if (!selection.getMarket().isAvailableForCashout()) {
                return false;
            }
        }

        return true;
    }

    // 1 when every selection is live, 0 when none is, -1 when mixed
    public int getCashoutStatus(List<BettingSlipSelection> selections) {
        // An empty list returns 1, because a live count of 0 equals the size before the zero check
        // is reached. With 3 selections of which 1 is live, the result is -1.
        int liveCount = 0;

        for (BettingSlipSelection selection : selections) {
            if (selection.isLive()) {
                liveCount += 1;
            }
        }

        if (liveCount == selections.size()) {
            return 1;
        } else if (liveCount == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    protected List<BettingSlipSelection> copySelections(List<BettingSlipSelection> selections) {
        // Each copy comes from the copy constructor and then has its free-bet flag set to
        // autoAccept; the flag is changed on the new objects, not on the inputs.
        List<BettingSlipSelection> result = new ArrayList<BettingSlipSelection>();
        for (BettingSlipSelection selection : selections) {
            BettingSlipSelection copy = new BettingSlipSelection(selection);
            copy.setFreebet(autoAccept);
            result.add(copy);
        }

        return result;
    }

    public void trackSelection(BettingSlipSelection selection) {
        // Reached from a row's delete cross: the selection leaves the slip before the deselection is
        // tracked, so the count sent no longer includes it.
        bettingSlip.removeSelections(java.util.Collections.singletonList(selection));

        // The balances are read after the removal. The event is sent with BetStage.USER and the
        // manager's selection type, whereas trackRecapSelections sends PLACEMENT and the
        // selection's in-play flag.
        final double bonus = balance.getCashBalance();
        final double available = balance.getFreebetBalance();
        analytics.trackBetToggle(
            false,
            bonus,
            available,
            selection.isLive(),
            selection.canUseMultiplus(),
            selection.getMarketName(),
            selection.getSportType(),
            selection.getCompetitionName(),
            selection.getEventId(),
            selection.getSelectionName(),
            selection.getStartDate(),
            selection.getMarket().getName(),
            selection.getSelectionDto().getOdds(),
            null,
            bettingSlip.getSelections().size(),
            bettingSlip.getSelectionPosition(selection),
            !bettingSlip.isSelectionBettable(selection),
            null,
            null,
            null, BetStage.USER,
            bettingSlip.getSelectionType(selection)
        );
    }

    protected void setStake(BigDecimal stake, String idSuggeston) {
        this.stakeCalculator.addStake(stake, idSuggeston);
    }

    protected void setStakes(List<BigDecimal> stakes, String idSuggeston) {
        this.stakeCalculator.addStakes(stakes, idSuggeston);
    }

    public void setStakeType(SelectionStake stakeType) {
        // UNDEFINED is ignored, so the previous type, custom by default, stays in place.
        if (stakeType != SelectionStake.SELECTION_STAKE_UNDEFINED) {
            this.stakeType = stakeType;
        }
    }

    public void setProcessing(boolean processing) {
        // Emits to every subscriber of processingSubject and becomes the value that isProcessing
        // returns.
        this.processingSubject.onNext(processing);
    }

    protected void trackPlaceBet(
        List<BettingSlipSelection> placedSelections,
        List<Long> eventsIds,
        BetType betType,
        boolean hasReOffer,
        String idSuggeston,
        BigDecimal stake) {
        final double bonus = balance.getCashBalance();
        final double available = balance.getFreebetBalance();
        // A null stake is sent as a null Double rather than as zero.
        Double stakeDouble = stake != null ? stake.doubleValue() : null;
        analytics.trackBetAccepted(placedSelections, eventsIds, betType, bonus, available, hasReOffer, autoAccept, idSuggeston, stakeDouble, placedSelections.size());

        // Runs on every call after the acceptance event is sent, so each bet tracked here also
        // marks the repository.
        sideEffects.markBetPlaced();
    }

    public void trackSelectionAdded() {
        // Sends the slip size as it is at call time.
        analytics.trackKeepSelections(
            bettingSlip.getSelections().size());
    }

    public void trackSelectionRemoved() {
        // Reports the current slip size through trackRecapClose.
        analytics.trackRecapClose(
            bettingSlip.getSelections().size());
    }

    protected void trackBetUpdate(List<BettingSlipSelection> selections, BetType betType, boolean hasReOffer, String idSuggeston, SelectionStake stakeType, BigDecimal stake) {
        final double bonus = balance.getCashBalance();
        final double available = balance.getFreebetBalance();
        // The stakeType parameter, not the field of the same name, is what gets tracked; a null
        // stake is sent as null.
        Double stakeDouble = stake != null ? stake.doubleValue() : null;
        analytics.trackBetPlacementAttempt(selections, betType, bonus, available, hasReOffer, autoAccept, idSuggeston, stakeType, stakeDouble);
    }

    public void trackRecapSelections(BettingSlipRecap mSummary) {
        final double bonus = balance.getCashBalance();
        final double available = balance.getFreebetBalance();

        // Sends one toggle event for each selection to remove, each tagged PLACEMENT. The balances
        // are read once before the loop, so all the events carry the same figures.
        for (BettingSlipSelection selection : mSummary.getBettingSlipSelectionsToRemove()) {
            analytics.trackBetToggle(
                false,
                bonus,
                available,
                selection.isLive(),
                selection.canUseMultiplus(),
                selection.getMarketName(),
                selection.getSportType(),
                selection.getCompetitionName(),
                selection.getEventId(),
                selection.getSelectionName(),
                selection.getStartDate(),
                selection.getMarket().getName(),
                selection.getSelectionDto().getOdds(),
                null,
                bettingSlip.getSelections().size(),
                bettingSlip.getSelectionPosition(selection),
                !bettingSlip.isSelectionBettable(selection),
                null,
                null,
                null, BetStage.PLACEMENT,
                selection.isInPlay()
            );
        }
    }

    public boolean isProcessing() {
        // Unboxes the subject's latest value; the subject is created with false, so a value exists
        // before any setProcessing call.
        return processingSubject.getValue();
    }
}
