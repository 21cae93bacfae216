/*
 * Presenter for a multiple bet slip, where several selections form one bet. It turns the selection
 * list, the stake and other streams into a MultipleBettingSlipState, computes odds, bonus and
 * winnings with BettingSlipBonusCalculator, places the bet and builds the recap shown afterwards.
 * observeState combines the LegacyBettingSlipManager selections with stakeSubject,
 * processingSubject and two mission-eligibility streams, and each emission runs updateState and
 * then createSlip, which stores the new state in slip. loadRecap sends one request through
 * PlaceBetRepository, turns a failing response into a SubmitBetException (with re-offer data for
 * mode 4) and maps success to a BettingSlipRecap. slip is read by computeBetAmounts, buildRecap,
 * handleRecap and buildSelectionItems, so observeState must have emitted before any of these runs.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.galsavex.BetType;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BoostedOdds;
import com.jaldavex.androidsportmodule.features.galsavex.recap.Multipleplus;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.mission.model.MissionEligibility;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.BigDecimalKt;
import com.jaldavex.sdk.extension.NumberKt;
import com.jaldavex.user.UserSessionManager;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.autoaccept.AutoAcceptType;
import balance2.BalanceManager;
import app.galsavex.recap.BetInfosMapperKt;
import app.galsavex.model.PlaceBetsResponseSummary;

import app.teltania.BettingSlipWinnings;
import app.betting.SelectionStatus;
import jalvedor.LegacyBettingSlipManager;
import app.zalritix.BonusStep;
import app.zalritix.FreebetMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.Single;
import placebet.PlaceBetRepository;
import placebet.PlaceBetResponseMapper;
import placebet.PlaceBetsMapper;
import regulation.RegulationBehavior;
import app.di.modules.BetsSettingsStore;
import app.injection2.SuggestedStakeStorage;
import app.analytics.setup.BettingSlipTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MultipleBettingSlipPresenter extends BettingSlipPresenter {

    /**
     * Set by updateState from the fourth combined value, the multiple-freebet eligibility stream,
     * and returned by getOddsBoost; it is null until observeState has emitted once.
     */
    private Boolean liveEnabled;
    private final BettingSlipBonusCalculator slipCalculator;
    private final RegulationBehavior featureFlags;
    /**
     * Holds only the latest stake, which getStake reads. Because observeState combines this
     * subject, every accepted setStake rebuilds the slip state.
     */
    private final ReplaySubject<BigDecimal> stakeSubject = ReplaySubject.createWithSize(1);
    /**
     * Written by checkLiveBetOffer after each response: true when the number of multiplus
     * selections reaches getMinSelections. placeMultipleBets reads it before placing, so it passes
     * the value left by the previous response, and false for the first bet.
     */
    private boolean hasMinimumSelections = false;
    /**
     * Starts at 0.00 and receives the combined odds of each slip built by createSlip; observeState
     * passes it as the odds input of both mission-eligibility streams.
     */
    private final BehaviorRelay<BigDecimal> bonusAmountRelay = BehaviorRelay.createDefault(new BigDecimal("0.00"));
    private final MissionEligibilityManager missionManager;
    /**
     * Replaced on every createSlip call; null until the first state is built.
     */
    private MultipleBettingSlipState slip;
    /**
     * Latest safe-bet eligibility from the fifth combined stream, exposed by
     * getMissionEligibility; null before the first emission.
     */
    private MissionEligibility missionEligibility;
    private final LegacyBettingSlipManager bettingSlipManager;
    private final PlaceBetRepository placeBetRepository;
    private final SuggestedStakeStorage suggestedStakeStorage;

    public MultipleBettingSlipPresenter(
        LegacyBettingSlipManager bettingSlipManager,
        BettingSlipBonusCalculator slipCalculator,
        UserSessionManager userSessionManager,
        BalanceManager balanceManager,
        PlaceBetRepository placeBetRepository,
        BetsSettingsStore betsSettingsStore,
        BettingSlipTracker tracker,
        SuggestedStakeStorage suggestedStakeStorage,
        RegulationBehavior featureFlags,
        BettingSlipValidator validator,
        ReOfferCalculator reOfferCalculator,
        MissionEligibilityManager missionManager,
        UiLocker uiLocker
    ) {
        super(
            suggestedStakeStorage,
            bettingSlipManager,
            betsSettingsStore,
            userSessionManager,
            balanceManager,
            placeBetRepository,
            validator,
            tracker,
            reOfferCalculator,
            uiLocker
        );
        this.slipCalculator = slipCalculator;
        this.featureFlags = featureFlags;
        this.missionManager = missionManager;
        this.bettingSlipManager = bettingSlipManager;
        this.placeBetRepository = placeBetRepository;
        this.suggestedStakeStorage = suggestedStakeStorage;
        // Seeds the stake from the manager so that getStake has a value before any setStake call
        // or state emission.
        this.stakeSubject.onNext(this.bettingSlipManager.getCurrentStake());
    }

    public MissionEligibility getMissionEligibility() {
        return this.missionEligibility;
    }

    private Single<PlaceBetsResponseSummary> placeMultipleBets(final List<BettingSlipSelection> selections) {
        trackBetUpdate(
            selections,
            BetType.MULTIPLE,
            hasMinimumSelections,
            null,
            stakeType,
            getStake()
        );

        // Each selection is sent with status NONE and its own multiplus eligibility flag; the loop
        // keeps the slip's order.
        final List<PlaceBetsSelectionDto> selectionsDto = new ArrayList<>(selections.size());
        for (final BettingSlipSelection selection : selections) {
            selectionsDto.add(
                new PlaceBetsSelectionDto(
                    selection.getSelectionDto().getIdentifier(),
                    selection.getSelectionDto().getOdds(),
                    selection.isLive(),
                    app.betting.SelectionStatus.NONE.getCode(),
                    slipCalculator.isMultiplusEligible(selection)
                )
            );
        }

        // With at least one multiplus selection the request carries the calculator's max payout in
        // cents; otherwise this is null.
        final Long isMultiplus = (slipCalculator.countMultiplusSelections(selections) > 0) ? Long.valueOf(slipCalculator.getMaxPayoutCents()) : null;
        final BettingSlipWinnings amounts = computeBetAmounts(selections, getStake());
        // computeBetAmounts already falls back to the combined odds when boosted odds are not
        // above zero, so this takes boosted odds when a bonus step produced them and the plain
        // combined odds otherwise. odds and potentialWinnings are used only by checkLiveBetOffer,
        // to build re-offer data.
        BigDecimal odds = amounts.getBoostedOdds().compareTo(new BigDecimal("0.00")) <= 0 ? MultipleOddsCalculator.calculateMultipleOdds(selections) : amounts.getBoostedOdds();
        BigDecimal potentialWinnings = amounts.getPotentialWinningsWithBonus();

        PlaceBetsRequestDto requestParameter = new PlaceBetsRequestDto(
            selectionsDto,
            null,
            getStake().doubleValue(),
            null,
            isMultiplus,
            processingSubject.getValue()
        );

        // The repository takes a list, but the whole multiple goes out as one request.
        List<PlaceBetsRequestDto> requestParameters = new ArrayList<>(1);
        requestParameters.add(requestParameter);

        final BigDecimal finalOdds = odds;
        // A failing response becomes a SubmitBetException thrown inside map, which fails the
        // Single, so sendMultipleBet runs only on success.
        return placeBetRepository.placeBets(requestParameters)
            .map(placeBetsResponseSummary -> checkLiveBetOffer(selections, finalOdds, potentialWinnings, requestParameters, placeBetsResponseSummary))
            .doOnSuccess(activity -> sendMultipleBet(requestParameters, activity));
    }

    /**
     * Unlike placeMultipleBets, this sends a ready request without tracking and maps errors with
     * checkNoLiveBet, so a mode 4 error carries no re-offer data.
     */
    private Single<PlaceBetsResponseSummary> placeBetsFromRequest(final PlaceBetsRequestDto request) {
        ArrayList<PlaceBetsRequestDto> requests = new ArrayList<>();
        requests.add(request);
        return placeBetRepository.placeBets(requests)
            .map(MultipleBettingSlipPresenter::checkNoLiveBet);
    }

    /**
     * Validates the current stake with autoAccept. loadRecap does not use the emitted Boolean, but
     * an error from validate ends the chain before any bet is placed.
     */
    private Single<Boolean> isEligibleForBoost() {
        return validator.validate(getStake(), autoAccept);
    }


    private PlaceBetsResponseSummary checkLiveBetOffer(
        final List<BettingSlipSelection> selections,
        final BigDecimal odds,
        final BigDecimal potentialWinnings,
        final List<PlaceBetsRequestDto> requests,
        final PlaceBetsResponseSummary placeBetsResponse
    ) throws SubmitBetException {
        // Computed on every response, before the error check, so it is updated even when the bet
        // fails.
        hasMinimumSelections = slipCalculator.countMultiplusSelections(selections) >= slipCalculator.getMinSelections();
        // checkNoLiveBet passes true where this passes false. A null result means the response is
        // returned unchanged.
        SubmitBetException exception = PlaceBetResponseMapper.mapResponse(placeBetsResponse, "multiple_live_bet", false);
        if (exception != null) {
            // mode 4: the bet can be offered again with the new odds
            if (exception.getExceptionMode() == 4) {
                // The steps run in this order because each one reads what the step before it set:
                // the request is built from reOfferData, and the threshold reads that request's
                // selections together with the stake and the new odds.
                ReOfferData reOfferData = reOfferHelper.createReOfferData(exception, odds, potentialWinnings, getBetInfo());
                reOfferData.setBettingSlipSelection(reOfferHelper.findSelectionById(reOfferData.getSelectionInError().getIdentifier(), selections));
                reOfferData.setPlaceBetsRequest(reOfferHelper.buildReOfferRequest(reOfferData, requests));
                reOfferData.setRefundAmount(reOfferHelper.calculateOdds(reOfferData));
                reOfferData.setThreshold(
                    reOfferHelper.calculatePotentialWinnings(
                        reOfferData.getPlaceBetsRequest().getBetSelections(),
                        reOfferData.getStake(),
                        reOfferData.getNewOdds(),
                        reOfferData.getNewPotentialWinnings()
                    )
                );
                exception.reOfferData = reOfferData;
            }
            // Thrown from inside map, so the Single from placeMultipleBets fails with it; for mode
            // 4 the subscriber finds the re-offer details in reOfferData.
            throw exception;
        }

        return placeBetsResponse;
    }

    /**
     * Tags a successful response as a multiple and attaches the request list that produced it.
     */
    private static void sendMultipleBet(final List<PlaceBetsRequestDto> parameters, final PlaceBetsResponseSummary activity) {
        activity.setBettingSlipType(BetType.MULTIPLE);
        activity.setPlacedBetsSummary(parameters);
    }

    private static PlaceBetsResponseSummary checkNoLiveBet(final PlaceBetsResponseSummary placeBetsResponse) throws SubmitBetException {
        SubmitBetException exception = PlaceBetResponseMapper.mapResponse(placeBetsResponse, "multiple_live_bet", true);
        if (exception != null) {
            throw exception;
        }
        return placeBetsResponse;
    }

    /**
     * Used by buildRecap to drop safe-bet results that are not Eligible, before the cast in
     * asEligible.
     */
    private static boolean isEligible(MissionEligibility it) {
        return it instanceof MissionEligibility.Eligible;
    }

    private static MissionEligibility.Eligible asEligible(MissionEligibility it) {
        return (MissionEligibility.Eligible) it;
    }

    /**
     * Combiner for observeState, with arguments in source order: selections, stake, the
     * processingSubject value (stored in autoAccept), the multiple-freebet eligibility (stored in
     * liveEnabled), then the safe-bet eligibility. It also writes the stake back to the manager
     * and passes the selections on unchanged.
     */
    private List updateState(
        final List<BettingSlipSelection> selections,
        final BigDecimal stake,
        final Boolean boosted,
        final Boolean autoAccept,
        final MissionEligibility missionEligibility
    ) {
        bettingSlipManager.setCurrentStake(stake);
        this.autoAccept = boosted;
        this.liveEnabled = autoAccept;
        this.missionEligibility = missionEligibility;
        return selections;
    }

    /**
     * Passes the list through; the Boolean parameter exists only so that loadRecap can map the
     * validation result away.
     */
    private static <T> List<T> identityList(List<T> list, Boolean shouldRecompute) {
        return list;
    }

    /**
     * Runs after buildRecap succeeds: calls the superclass setStake with the current stake, then
     * refreshes the balance.
     */
    private void onRecapReceived(BettingSlipRecap recap) {
        setStake(getStake(), "multiple_live_bet");
        balance.refresh(true);
    }

    private Single<BettingSlipRecap> toRecap(PlaceBetsResponseSummary placeBetsResponseSummary) {
        return Single.just(placeBetsResponseSummary).map(this::buildRecap).doOnSuccess(this::onRecapReceived);
    }

    /**
     * Needs a built slip. A null recap removes every selection of the current slip; otherwise only
     * the placed and reset selections that buildRecap listed are removed. The stake then drops to
     * 0.00, which re-emits observeState, and the slip is reset.
     */
    void handleRecap(BettingSlipRecap recap) {
        if (recap == null) {
            bettingSlipManager.removeSelections(slip.getSelections());
        } else {
            bettingSlipManager.removeSelections(recap.getBettingSlipSelectionsToRemove());
        }
        stakeSubject.onNext(new BigDecimal("0.00"));
        slip.reset();
    }

    private void updateSlipState(MultipleBettingSlipState summary, List<BettingSlipSelection> selections) {
        final int selectionCount = slipCalculator.countMultiplusSelections(selections);

        // True from one multiplus selection up; cash-out below uses the stricter getMinSelections
        // threshold.
        summary.setEnoughSelections(selectionCount >= 1);
        // Counted on summary.getSelections(), which createSlip set from the manager, not on the
        // list passed in.
        summary.setSelectionCount(slipCalculator.countMultiplusSelections(summary.getSelections()));
        summary.setCashOutEnabled(config.getCurrentSettings().getAppliedBetBonusInfo() != null && summary.getSelectionCount() >= slipCalculator.getMinSelections());

        BonusStep reOffer = slipCalculator.findBonusStepForSelections(selections);
        summary.setLiveBetInfo(slipCalculator.findNextBonusStep(selections));
        summary.setReOffer(reOffer);
        // Reset first, so a slip without a bonus step, or with a non-zero bet type, shows no total
        // return.
        summary.setTotalReturn(new BigDecimal("0.00"));

        boolean hasReOffer = reOffer != null;
        // The override is set only when featureFlags.getHasMultiplusBoostedOdds() is on and the slip is not boosted;
        // updateStake then uses it in place of the combined odds.
        if (featureFlags.getHasMultiplusBoostedOdds() && hasReOffer && !summary.isBoosted()) {
            summary.setOverrideAmount(slipCalculator.calculateBonusTotalOdds(selections, reOffer));
        }

        // Example: with the flag on, an override of 5.00 and a multiplus odds total of 3.20 send
        // 1.80 to calculateBonusAmount; without the override the 3.20 goes in.
        if (hasReOffer) {
            BigDecimal bonusTotalOdds = slipCalculator.calculateMultiplusOddsTotal(selections);
            BigDecimal bonusAmount = computeStake(summary, bonusTotalOdds);
            // Runs before the bet type check below, so a bonus over getMaxBonus sets type 12 and
            // leaves the total return at 0.00.
            applyMaxOdds(summary, bonusAmount);

            if (summary.getBetType() == 0) {
                summary.setTotalReturn(slipCalculator.capBonus(bonusAmount));
            }
        }

        // Done last, once the override amount and the step have been set.
        summary.updateStake(getStake());
    }

    /**
     * Runs for each observeState emission and stores the new state in slip, replacing the previous
     * one.
     */
    private MultipleBettingSlipState createSlip(List<BettingSlipSelection> selections) {
        this.slip = new MultipleBettingSlipState(selections);

        // processingSubject's value marks the slip as boosted; computeBetAmounts, buildRecap and
        // buildSelectionItems branch on it.
        this.slip.setBoosted(this.processingSubject.getValue());
        this.slip.setStakeType(getBetInfo());

        for (final BettingSlipSelection selection : selections) {
            // Each selection gets the validator's single-bet error code, stored through
            // setQuantity, and its multiplus availability; both change the selection objects
            // passed in.
            selection.setQuantity(this.validator.getSingleBetErrorCode(selection, selections));
            selection.setMultiplusAvailable(this.slipCalculator.isMultiplusEligible(selection));
        }

        // After the loop the state's selections are replaced by the manager's current list.
        this.slip.setSelections(bettingSlipManager.getSelections());
        this.slip.updateCombinedOdds();
        // The combined odds go to bonusAmountRelay, the odds input of the eligibility streams in
        // observeState.
        this.bonusAmountRelay.accept(this.slip.getCombinedOdds());
        this.slip.updateStake(getStake());
        // Set before updateSlipState, whose max-odds check and total return act only when this
        // code is 0.
        this.slip.setBetType(this.validator.getSummaryErrorCode(this.slip));

        updateSlipState(this.slip, selections);

        return this.slip;
    }

    /**
     * The re-offer is shown only when featureFlags.getHasMultiplusBoostedOdds() is off. When the flag is on,
     * updateSlipState turns the same step into an override amount instead.
     */
    public boolean hasReOffer(final MultipleBettingSlipState summary) {
        return !this.featureFlags.getHasMultiplusBoostedOdds() && summary.getReOffer() != null && !summary.isBoosted();
    }

    /**
     * stake is the bonus amount from computeStake. Only a slip with code 0 is changed, so an
     * earlier validation error is kept.
     */
    void applyMaxOdds(final MultipleBettingSlipState summary, final BigDecimal stake) {
        // 12: the bonus exceeds the allowed maximum
        if (summary.getBetType() == 0 && this.featureFlags.getHasMultiplusBoostedOdds() && stake.compareTo(this.slipCalculator.getMaxBonus()) > 0) {
            summary.setBetType(12);
        }
    }

    /**
     * amount is the multiplus odds total. When the flag is on and an override is set, the
     * difference override minus amount goes to the calculator instead, together with the current
     * stake and the slip's step.
     */
    BigDecimal computeStake(final MultipleBettingSlipState summary, final BigDecimal amount) {
        BigDecimal computedAmount;
        if (this.featureFlags.getHasMultiplusBoostedOdds() && summary.getOverrideAmount() != null) {
            computedAmount = summary.getOverrideAmount().subtract(amount);
        } else {
            computedAmount = amount;
        }
        return this.slipCalculator.calculateBonusAmount(computedAmount, getStake(), summary.getReOffer());
    }

    /**
     * Example: stake 10 and combined odds 3.5 give 35.00, or 25.00 for a boosted dradalor, since
     * the stake is taken off. Boosted odds that are not above zero are replaced by the plain
     * combined odds.
     */
    BettingSlipWinnings computeBetAmounts(final List<BettingSlipSelection> selections, final BigDecimal stake) {
        // Reads slip for the boosted state and stake type, so a null slip makes this throw.
        final BigDecimal potentialWinnings;
        final BettingSlipWinnings result = new BettingSlipWinnings();
        final BigDecimal bonusOdds = MultipleOddsCalculator.calculateMultipleOdds(selections);
        if (this.slip.isBoosted()) {
            if (this.slip.getStakeType() == FreebetMode.Freebet) {
                potentialWinnings = stake.multiply(bonusOdds).subtract(stake);
            } else {
                potentialWinnings = stake.multiply(bonusOdds);
            }
        } else {
            final BonusStep nextBonusStep = this.slipCalculator.findBonusStepForSelections(selections);
            if (nextBonusStep != null) {
                if (this.featureFlags.getHasMultiplusBoostedOdds()) {
                    BigDecimal boostedOdds = this.computeBoostedOdds(selections, nextBonusStep);
                    potentialWinnings = stake.multiply(boostedOdds);
                    result.setBoostedOdds(BigDecimalKt.roundToTwoDecimals(boostedOdds));
                } else {
                    // Example: stake 10, combined odds 3.5 and a capped bonus of 2.00 give 37.00,
                    // with totalBonus set to 2.00.
                    BigDecimal bonusAmount = this.computeBonus(selections, stake, nextBonusStep);
                    potentialWinnings = stake.multiply(bonusOdds).add(bonusAmount);
                    result.setTotalBonus(BigDecimalKt.roundToTwoDecimals(bonusAmount));
                }
            } else {
                potentialWinnings = stake.multiply(bonusOdds);
            }
        }

        if (result.getBoostedOdds().compareTo(new BigDecimal(0)) <= 0) {
            result.setBoostedOdds(bonusOdds);
        }
        result.setPotentialWinningsWithBonus(
            BigDecimalKt.roundToTwoDecimals(potentialWinnings)
        );
        return result;
    }

    /**
     * Works on the manager's selections matched against the response, not on slip's list, and
     * needs both a built slip and a logged-in user.
     */
    public BettingSlipRecap buildRecap(final PlaceBetsResponseSummary response) {
        List<BettingSlipSelection> bettingSlipSelectionDtos = PlaceBetsMapper.matchSelections(response, bettingSlipManager.getSelections());
        List<BettingSlipSelection> resetedSelections = PlaceBetsMapper.getResetSelections(bettingSlipManager.getSelections());

        trackPlaceBet(
            bettingSlipSelectionDtos,
            PlaceBetsMapper.extractErrors(response),
            BetType.MULTIPLE,
            slip.isEnoughSelections(),
            null,
            getStake()
        );

        for (BettingSlipSelection bettingSlipSelection : bettingSlipSelectionDtos) {
            analytics.trackSelectionViewed(bettingSlipSelection);
        }

        BigDecimal totalStake = this.getStake();

        analytics.trackStakeEdit(user.getUserLoggedIn().getUser().getUserId(), totalStake.doubleValue(), this.slip.isBoosted());
        analytics.trackSelectionsShared(bettingSlipSelectionDtos);

        final BigDecimal totalOdds = MultipleOddsCalculator.calculateMultipleOdds(bettingSlipSelectionDtos);
        final BonusStep nextBonusStep = this.slipCalculator.findBonusStepForSelections(bettingSlipSelectionDtos);

        final BigDecimal totalBonusStake;
        final BigDecimal potentialWinnings;

        // Both stay 0.00 unless the bonus-step branch sets them. The Multipleplus and BoostedOdds
        // parts are added only when these are above zero, which also means nextBonusStep is not
        // null when its percentage is read.
        BigDecimal boostedOdds = new BigDecimal("0.00");
        BigDecimal bonus = new BigDecimal("0.00");
        if (this.slip.isBoosted()) {
            if (this.slip.getStakeType() == FreebetMode.Freebet) {
                potentialWinnings = totalStake.multiply(totalOdds).subtract(totalStake);
            } else {
                potentialWinnings = totalStake.multiply(totalOdds);
            }
        } else if (nextBonusStep != null) {
            if (featureFlags.getHasMultiplusBoostedOdds()) {
                boostedOdds = slipCalculator.calculateBonusTotalOdds(
                    bettingSlipSelectionDtos,
                    nextBonusStep
                );
                BigDecimal amount = totalStake.multiply(boostedOdds);
                potentialWinnings = BigDecimalKt.roundToTwoDecimals(amount);
            } else {
                final BigDecimal bonusTotalOdds = slipCalculator.calculateMultiplusOddsTotal(bettingSlipSelectionDtos);
                final BigDecimal bonusAmount = slipCalculator.calculateBonusAmount(bonusTotalOdds, totalStake, nextBonusStep);
                // The capped bonus is kept in bonus for the Multipleplus entry below and is added
                // on top of stake times odds.
                totalBonusStake = bonus = slipCalculator.capBonus(bonusAmount);
                BigDecimal amount = totalStake.multiply(totalOdds).add(totalBonusStake);
                potentialWinnings = BigDecimalKt.roundToTwoDecimals(amount);
            }
        } else {
            potentialWinnings = totalStake.multiply(totalOdds);
        }

        // Only the first success entry is checked; with no success entries, auto-accept counts as
        // not set.
        final boolean isAutoAcceptSet = response.hasSuccess() && response.getSuccess().get(0).getUserSettingsState() != AutoAcceptType.VOID;
        final BettingSlipRecap recap = new BettingSlipRecap();

        recap.setBettingSlipType(BetType.MULTIPLE);
        recap.setOdds(totalOdds);
        recap.setPotentialWinnings(potentialWinnings);
        recap.setTotalStake(totalStake);
        recap.setBetsInfos(BetInfosMapperKt.toBetInfos(bettingSlipSelectionDtos, this.slip.getStakeType()));
        recap.setLive(this.getCashoutStatus(bettingSlipSelectionDtos));
        recap.setCashout(this.allAvailableForCashout(bettingSlipSelectionDtos));
        recap.setSportName(this.getCommonName(bettingSlipSelectionDtos));
        recap.setEligibleMultiplus(this.slip.isCashOutEnabled());
        recap.setFreebet(this.slip.isBoosted());
        recap.setHasSetAutoAccept(isAutoAcceptSet);
        // One-off streams of the final odds, stake and dradalor flag, unlike the live relays used
        // in observeState.
        Observable<BigDecimal> totalObservable = Observable.just(totalOdds);
        Observable<BigDecimal> stakeObservable = Observable.just(totalStake);
        Observable<Boolean> isFreebetObservable = Observable.just(this.slip.isBoosted());

        // The challenge and safe-bet fields of the recap are set only when these streams emit.
        this.missionManager.observeMultipleFreebetEligibility(totalObservable, stakeObservable, isFreebetObservable)
            .subscribe(recap::setChallengeEligible);

        // Only Eligible results reach the recap; any other safe-bet state leaves its field
        // untouched.
        this.missionManager.observeSafeBetEligibility(totalObservable, stakeObservable, isFreebetObservable)
            .filter(MultipleBettingSlipPresenter::isEligible)
            .map(MultipleBettingSlipPresenter::asEligible)
            .subscribe(
                recap::setSafeBetEligible
            );

        if (bonus.compareTo(new BigDecimal("0.00")) > 0) {
            recap.setMultipleplus(new Multipleplus(nextBonusStep.getPercentage(), bonus));
        }
        if (boostedOdds.compareTo(new BigDecimal("0.00")) > 0) {
            recap.setBoostedOdds(new BoostedOdds(nextBonusStep.getPercentage(), boostedOdds));
        }
        // handleRecap removes exactly this list: the placed selections plus those PlaceBetsMapper
        // reports as reset.
        List<BettingSlipSelection> selectionsToRemove = new ArrayList<>();
        selectionsToRemove.addAll(bettingSlipSelectionDtos);
        selectionsToRemove.addAll(resetedSelections);
        recap.setBettingSlipSelectionsToRemove(selectionsToRemove);

        analytics.trackCompletedBet(
            recap.isLive(),
            recap.getBettingSlipType(),
            recap.getBetsInfos().size(),
            recap.getTotalStake().doubleValue(),
            recap.getOdds().doubleValue(),
            recap.isCashout(),
            recap.getSportName(),
            recap.isEligibleMultiplus(),
            null,
            recap.isFreebet()
        );
        return recap;
    }

    /**
     * Delegates to calculateBonusOdds; computeBetAmounts rounds the result to two decimals before
     * storing it.
     */
    BigDecimal computeBoostedOdds(final List<BettingSlipSelection> selections, final BonusStep bonus) {
        return this.slipCalculator.calculateBonusOdds(selections, bonus);
    }

    /**
     * combineLatest emits only after all five sources have emitted once, then again on each change
     * of any of them; distinctUntilChanged drops repeated eligibility values so that they do not
     * rebuild the state.
     */
    public Observable<MultipleBettingSlipState> observeState() {
        final Observable<List<BettingSlipSelection>> selectionsStream = bettingSlipManager.observeSelections();
        return Observable.combineLatest(
            selectionsStream,
            this.stakeSubject,
            this.processingSubject,
            missionManager.observeMultipleFreebetEligibility(bonusAmountRelay, stakeSubject, processingSubject)
                .distinctUntilChanged(),
            missionManager.observeSafeBetEligibility(bonusAmountRelay, stakeSubject, processingSubject)
                .distinctUntilChanged(),
            this::updateState
        )
            .map(this::copySelections)
            .map(this::createSlip);
    }

    /**
     * Reads this.slip, so a state must exist first. Boosted odds stay null unless a bonus step
     * exists, featureFlags.getHasMultiplusBoostedOdds() is on, the selection is eligible and the slip is not boosted.
     */
    public List<MultipleBetItemModel> buildSelectionItems(final List<BettingSlipSelection> selections, final boolean shouldRecompute) {
        List<MultipleBetItemModel> result = new ArrayList<>();
        final BonusStep bonusStep = this.slipCalculator.findBonusStepForSelections(selections);
        // The multiplus count of the whole list, passed to applyBonusStep for each eligible
        // selection.
        final int selectionCount = this.slipCalculator.countMultiplusSelections(selections);

        final boolean hasBonusStep = bonusStep != null;
        for (final BettingSlipSelection selection : selections) {
            BigDecimal boostedOdds = null;
            if (hasBonusStep && this.featureFlags.getHasMultiplusBoostedOdds() && this.slipCalculator.isMultiplusEligible(selection) && !this.slip.isBoosted()) {
                boostedOdds = this.slipCalculator.applyBonusStep(
                    NumberKt.toBigDecimal(selection.getSelectionDto().getOdds()),
                    bonusStep,
                    selectionCount
                );
            }
            // Flagged only for selections whose status is NONE, and only when the caller asks for
            // a recompute.
            boolean hasUpdatedOdds = selection.getStatus() == SelectionStatus.NONE && shouldRecompute;
            result.add(
                new MultipleBetItemModel(
                    selection,
                    boostedOdds,
                    hasUpdatedOdds
                )
            );
        }

        return result;
    }

    /**
     * Example: a count of 3 and a 10.5 percent step format as (3, 10) with the multiple format; a
     * count of 1 or less uses the single format with 10. The int cast truncates the percentage.
     */
    String formatBoostLabel(final long selectionCount, final BonusStep bonusStep, final String multipleSelectionsFormat, final String singleSelectionFormat) {
        if (selectionCount > 1) {
            return String.format(multipleSelectionsFormat, selectionCount, (int) bonusStep.getPercentage());
        }
        return String.format(singleSelectionFormat, (int) bonusStep.getPercentage());
    }

    /**
     * Latest value of stakeSubject, seeded in the constructor, so it is the manager's starting
     * stake until setStake or handleRecap changes it.
     */
    public BigDecimal getStake() {
        return this.stakeSubject.getValue();
    }

    /**
     * Same bonus as the non-boosted-odds branch of computeBetAmounts: the multiplus odds total,
     * stake and step go to calculateBonusAmount, then capBonus limits the result.
     */
    BigDecimal computeBonus(
        final List<BettingSlipSelection> selections,
        final BigDecimal stake,
        final BonusStep bonus
    ) {
        final BigDecimal oddsTotal = this.slipCalculator.calculateMultiplusOddsTotal(selections);
        final BigDecimal bonusAmount = this.slipCalculator.calculateBonusAmount(
            oddsTotal,
            stake, bonus
        );
        return this.slipCalculator.capBonus(bonusAmount);
    }

    public BigDecimal getMaxBonus() {
        return slipCalculator.getMaxBonus();
    }

    /**
     * Returns liveEnabled, the multiple-freebet eligibility last seen by updateState; null before
     * that.
     */
    public Boolean getOddsBoost() {
        return this.liveEnabled;
    }

    /**
     * A null list falls back to the manager's selections. Validation, placement and recap run in
     * that order on the io scheduler, results arrive on the main thread, and the whole chain is
     * wrapped by withUiLocker with getLocker(). A SubmitBetException from checkLiveBetOffer
     * reaches the subscriber as the error.
     */
    public Single<BettingSlipRecap> loadRecap(List<BettingSlipSelection> selections) {
        final List<BettingSlipSelection> toUse = selections == null ? bettingSlipManager.getSelections() : selections;
        return UiLockerExtensionsKt.withUiLocker(
            this.isEligibleForBoost()
                .map(isEligibleForBoost -> identityList(toUse, isEligibleForBoost))
                .flatMap(this::placeMultipleBets)
                .flatMap(this::toRecap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            getLocker()
        );
    }

    /**
     * For a ready request: no validation, tracking or re-offer data, and errors come from
     * checkNoLiveBet.
     */
    public Single<BettingSlipRecap> loadRecapForRequest(PlaceBetsRequestDto request) {
        return UiLockerExtensionsKt.withUiLocker(
            placeBetsFromRequest(request)
                .flatMap(this::toRecap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            getLocker()
        );
    }

    /**
     * Negative stakes are ignored, so -1 leaves the stake as it was while 0.00 is accepted; each
     * accepted value re-emits observeState.
     */
    public void setStake(final BigDecimal stake) {
        if (stake.compareTo(new BigDecimal("0.00")) >= 0) {
            this.stakeSubject.onNext(stake);
        }
    }
}
