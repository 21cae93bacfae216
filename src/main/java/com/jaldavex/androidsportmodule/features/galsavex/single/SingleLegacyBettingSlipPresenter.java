/*
 * Runs the single-bet betting slip: it turns per-selection stake streams into running totals,
 * places one request per selection, and turns the server's answer into a recap for the screen.
 * Stake edits flow from observeStakes through computeStakeTotals into totalsSubject, which bind
 * forwards to the view along with the slip's selections. Placing bets goes validate, filter
 * placeable selections, send, drop rejected selections, build the recap, then save stakes and
 * refresh the balance, all wrapped in the base class's UI locker. The selections and stakes fields
 * are shared by these paths, and bind must run before validateSelections or observeStakes because
 * both tie their subscriptions to the lifecycle stream it stores.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.models.SelectionStake;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.BetType;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator;
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos;
import com.jaldavex.mission.manager.FreebetEligibilityProvider;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.BigDecimalKt;
import com.jaldavex.sdk.extension.NumberKt;
import com.jaldavex.user.UserSessionManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.analytics.setup.BettingSlipTracker;
import app.autoaccept.AutoAcceptType;
import balance2.BalanceManager;
import app.galsavex.model.PlaceBetsResponseSummary;
import app.zalritix.FreebetMode;
import com.trello.rxlifecycle3.android.FragmentEvent;
import mission.MissionMarketSelection;
import placebet.PlaceBetRepository;
import placebet.PlaceBetResponseMapper;
import placebet.PlaceBetsMapper;
import com.trello.rxlifecycle3.RxLifecycle;
import app.di.modules.BetsSettingsStore;
import jalvedor.LegacyBettingSlipManager;
import app.injection2.SuggestedStakeStorage;
import totals.BettingSlipTotals;
import util.SelectionsAndTotals;

public class SingleLegacyBettingSlipPresenter extends BettingSlipPresenter {
    /**
     * Keeps only the latest totals and replays them, so a subscriber added in bind gets the
     * current totals at once, and getValue() always has something to read after the constructor's
     * seed.
     */
    private final ReplaySubject<BettingSlipTotals> totalsSubject = ReplaySubject.createWithSize(1);
    private final FreebetEligibilityProvider missionManager;
    /**
     * Holds the single live observeStakes subscription so a new call can drop the old one.
     */
    private Disposable placeBetsDisposable;
    private Observable<FragmentEvent> lifecycleEvents;
    /**
     * Positive, error-free stakes from the latest stake emission, rebuilt on every
     * computeStakeTotals and saved by handlePlacedBets.
     */
    private List<BigDecimal> stakes;
    /**
     * Set only by filterPlaceableSelections, then read and shrunk by the response handling and
     * pushed back by refreshSelections.
     */
    private List<BettingSlipSelection> selections;

    public SingleLegacyBettingSlipPresenter(
            LegacyBettingSlipManager bettingSlip,
            UserSessionManager userSession,
            BalanceManager balance,
            BetsSettingsStore betsSettings,
            PlaceBetRepository sideEffects,
            BettingSlipTracker analytics,
            SuggestedStakeStorage suggestedStakeStorage,
            BettingSlipValidator validator,
            ReOfferCalculator reOfferHelper,
            FreebetEligibilityProvider missionManager,
            UiLocker uiLocker
    ) {
        super(suggestedStakeStorage, bettingSlip, betsSettings, userSession, balance, sideEffects, validator, analytics, reOfferHelper, uiLocker);
        // The seed is what keeps observeBetValid and clearTotals from reading a null value before
        // any stake has been entered.
        totalsSubject.onNext(new BettingSlipTotals());
        stakes = new ArrayList<>();
        this.missionManager = missionManager;
        // The eligibility provider reads the same processingSubject that the dradalor checks in
        // this class use.
        missionManager.setFreebetStream(processingSubject);
    }

    private Single<Boolean> observeBetValid() {
        // Validation uses the total stake of the last emitted totals, so it reflects the most
        // recent observeStakes computation.
        return validator.validate(totalsSubject.getValue().getTotalStake(), autoAccept);
    }

    private List<BettingSlipSelection> loadSelections(
            Boolean ignored) {
        return filterPlaceableSelections(bettingSlip.getSelections());
    }

    /**
     * Sends every selection as its own request in one placeBets call, so three selections yield
     * three PlaceBetsRequestDto entries, each holding one PlaceBetsSelectionDto and that
     * selection's stake. The current processingSubject value is copied into every request.
     */
    private Single<PlaceBetsResponseSummary> placeSingleBets(List<BettingSlipSelection> selections) {
        trackBetUpdate(selections, BetType.SINGLE, false, null, stakeType, null);
        List<PlaceBetsRequestDto> placedBetsSummary = new ArrayList<>();
        for (BettingSlipSelection bettingSlipSelection : selections) {
            String identifier = bettingSlipSelection.getSelectionDto().getIdentifier();
            double odds = bettingSlipSelection.getSelectionDto().getOdds();
            boolean isLive = bettingSlipSelection.isLive();
            PlaceBetsSelectionDto selectionDto =
                    new PlaceBetsSelectionDto(identifier, odds, isLive, 0, false);
            List<PlaceBetsSelectionDto> arr = new ArrayList<>();
            arr.add(selectionDto);
            placedBetsSummary.add(new PlaceBetsRequestDto(arr, null, (bettingSlipSelection.getStake().doubleValue()), null, null, processingSubject.getValue()));
        }
        return sideEffects.placeBets(placedBetsSummary)
                .map(placeBetsResponse -> checkReOffer(placedBetsSummary, selections, placeBetsResponse))
                .doOnSuccess(placeBetsResponse -> applyBetsResult(placedBetsSummary, placeBetsResponse));
    }

    private PlaceBetsResponseSummary checkReOffer(List<PlaceBetsRequestDto> placedBetsSummary, List<BettingSlipSelection> selections, PlaceBetsResponseSummary placeBetsResponse) throws SubmitBetException {
        // The false flag here differs from placeSingleBet, which passes true for the same response
        // mapping.
        SubmitBetException error = PlaceBetResponseMapper.mapResponse(placeBetsResponse, "single_bet", false);
        if (error != null) {
            // Error code 4 attaches re-offer data to the error
            if (error.getExceptionMode() == 4) {
                // Re-offer data is built from the whole request list and then pointed at the one
                // selection the server flagged, matched by identifier, plus a single-bet request
                // rebuilt for it.
                ReOfferData reOfferData = reOfferHelper.createReOfferDataFromRequests(error, placedBetsSummary, getBetInfo());
                reOfferData.setBettingSlipSelection(reOfferHelper.findSelectionById(reOfferData.getSelectionInError().getIdentifier(), selections));
                reOfferData.setPlaceBetsRequest(reOfferHelper.buildSingleReOfferRequest(reOfferData, placedBetsSummary));
                error.reOfferData = reOfferData;
            }
            throw error;
        }
        return placeBetsResponse;
    }

    private static void applyBetsResult(List<PlaceBetsRequestDto> placedBetsSummary, PlaceBetsResponseSummary placeBetsResponse) {
        placeBetsResponse.setBettingSlipType(BetType.SINGLE);
        placeBetsResponse.setPlacedBetsSummary(placedBetsSummary);
    }

    /**
     * Sends one prepared request as-is, with no re-offer handling: any mapped error simply fails
     * the Single.
     */
    private Single<PlaceBetsResponseSummary> placeSingleBet(PlaceBetsRequestDto placeBetsRequest) {
        List<PlaceBetsRequestDto> matchSelections = new ArrayList<>();
        matchSelections.add(placeBetsRequest);
        return sideEffects.placeBets(matchSelections).map(SingleLegacyBettingSlipPresenter::checkPlaceBetsError);
    }

    private static PlaceBetsResponseSummary checkPlaceBetsError(PlaceBetsResponseSummary placeBetsResponse) throws SubmitBetException {
        SubmitBetException error = PlaceBetResponseMapper.mapResponse(placeBetsResponse, "single_bet", true);
        if (error != null) {
            throw error;
        }
        return placeBetsResponse;
    }

    private void clearTotals() {
        // Resets the current totals object in place and emits that same instance again, so
        // subscribers see the zeroed values.
        BettingSlipTotals slipTotals = totalsSubject.getValue();
        slipTotals.reset();
        totalsSubject.onNext(slipTotals);
    }

    private Single<BettingSlipRecap> handlePlacedBets(PlaceBetsResponseSummary placeBetsResponse) {
        // Drops rejected selections from the shared field before the recap is built from it;
        // stakes are saved and the balance refreshed only once the recap has been produced.
        return Single.just(placeBetsResponse)
                .map(ret -> removeFailedSelections(ret))
                .map(ret -> createRecap(ret, selections))
                .doOnSuccess(recap -> {
                    setStakes(stakes, "single_bet");
                    balance.refresh(true);
                });
    }

    /**
     * Each line's return is rounded to two decimals before it is added. For stake 3.33 at odds
     * 1.55, 5.1615 becomes 5.16. In dradalor mode the stake is taken off, so 10.00 at 2.50 gives
     * 15.00, not 25.00.
     */
    private BettingSlipTotals computeTotals(List<BettingSlipSelection> newSelections) {
        // An empty list leaves both totals at 0.00.
        BigDecimal totalStaked = new BigDecimal("0.00");
        BigDecimal totalReturn = new BigDecimal("0.00");
        for (BettingSlipSelection selection : newSelections) {
            BigDecimal stake = selection.getStake();
            BigDecimal price = NumberKt.toBigDecimal(selection.getSelectionDto().getOdds());
            totalStaked = totalStaked.add(stake);
            totalReturn = totalReturn.add(BigDecimalKt.roundToTwoDecimals(stake.multiply(price)));
            if (processingSubject.getValue() && getBetInfo() == FreebetMode.Freebet) {
                totalReturn = totalReturn.subtract(stake);
            }
        }
        return new BettingSlipTotals(totalStaked, totalReturn);
    }

    /**
     * Stakes in data are paired with selections by position, and entries past the end of
     * newSelections are skipped but still counted by setSelectionCount. For data [5.00, 2.00] with
     * odds 2.00 and 3.00 where the second stake fails validation: stake 5.00, return 10.00, one
     * error added, count 2.
     */
    private BettingSlipTotals buildStakeTotals(Object[] data, List<BettingSlipSelection> newSelections) {
        final BettingSlipTotals bettingSlipTotals = new BettingSlipTotals();
        BigDecimal totalStaked = new BigDecimal("0.00");
        BigDecimal totalReturn = new BigDecimal("0.00");
        bettingSlipTotals.setSelectionCount(data.length);
        for (int i = 0; i < data.length; i++) {
            if (i < newSelections.size()) {
                BettingSlipSelection selection = newSelections.get(i);
                BigDecimal price = NumberKt.toBigDecimal(selection.getSelectionDto().getOdds());
                BigDecimal stake = (BigDecimal) data[i];
                // A non-zero code keeps this stake out of both totals and records the code
                // instead.
                int errorCode = validator.getSelectionErrorCode(selection, stake);
                if (errorCode != 0) {
                    bettingSlipTotals.addError(errorCode);
                } else {
                    totalStaked = totalStaked.add(stake);
                    totalReturn = totalReturn.add(BigDecimalKt.roundToTwoDecimals(stake.multiply(price)));
                    if (processingSubject.getValue() && getBetInfo() == FreebetMode.Freebet) {
                        totalReturn = totalReturn.subtract(stake);
                    }
                }
            }
        }
        bettingSlipTotals.setTotalStake(totalStaked);
        bettingSlipTotals.setPotentialWinnings(totalReturn);
        return bettingSlipTotals;
    }

    private BettingSlipRecap buildRecap(SelectionsAndTotals<List<BettingSlipSelection>, BettingSlipTotals> selectionsAndTotals, List<BettingSlipBetInfos> betsInfos, boolean hasSetAutoAccept) {
        List<BettingSlipSelection> selections = selectionsAndTotals.selections;
        BettingSlipTotals totals = selectionsAndTotals.totals;
        // Ends up holding the odds of the last selection with a positive stake; it is used only
        // when exactly one bet was placed, otherwise the recap odds are 0.00.
        BigDecimal singleBetOdds = new BigDecimal("0.00");
        for (BettingSlipSelection selection : selections) {
            if (selection.getStake().compareTo(new BigDecimal("0.00")) > 0) {
                int isLive = selection.isLive() ? 1 : 0;
                analytics.trackCompletedBet(isLive, BetType.SINGLE, betsInfos.size(), selection.getStake().doubleValue(), selection.getSelectionDto().getOdds(), selection.canCashout(), selection.getCompetitionName(), selection.getMarket().isEligibleForMultiplus(), null, selection.isFreebet());
                singleBetOdds = NumberKt.toBigDecimal(selection.getSelectionDto().getOdds());
            }
        }
        BettingSlipRecap recap = new BettingSlipRecap();
        // Two or more placed bets are labelled SINGLES, one is labelled SINGLE.
        recap.setBettingSlipType(betsInfos.size() > 1 ? BetType.SINGLES : BetType.SINGLE);
        recap.setBettingSlipSelectionsToRemove(selections);
        recap.setOdds(betsInfos.size() == 1 ? singleBetOdds : new BigDecimal("0.00"));
        // The eligibility flag is written when this subscription delivers on the main thread, so
        // it can arrive after the recap has been returned.
        validateSelections(selections).subscribe(res -> recap.setChallengeEligible(res));
        recap.setBetsInfos(betsInfos);
        recap.setTotalStake(totals.getTotalStake());
        recap.setPotentialWinnings(totals.getPotentialWinnings());
        recap.setLive(getCashoutStatus(selections));
        recap.setCashout(allAvailableForCashout(selections));
        recap.setSportName(getCommonName(selections));
        recap.setFreebet(processingSubject.getValue());
        recap.setHasSetAutoAccept(hasSetAutoAccept);
        return recap;
    }

    /**
     * Zeroes the totals first, then hands the shared selections field back to the slip manager.
     */
    void refreshSelections() {
        clearTotals();
        bettingSlip.updateSelections(selections);
    }

    public void bind(
            Observable<FragmentEvent> lifecycleEvents,
            Consumer<List<BettingSlipSelection>> onSelectionsChanged,
            Consumer<BettingSlipTotals> onTotalsChanged
            ) {
        // Stored for validateSelections and observeStakes, which bind their own streams until STOP
        // on it.
        this.lifecycleEvents = lifecycleEvents;
        // Emits only after both the slip selections and processingSubject have emitted, and copies
        // the latest processingSubject value into autoAccept on every emission.
        Observable.combineLatest(bettingSlip.observeSelections(), processingSubject, (bettingSlipSelections, process) -> {
            this.autoAccept = process;
            return bettingSlipSelections;
        })
                .map(this::copySelections)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, FragmentEvent.STOP))
                .subscribe(onSelectionsChanged);
        totalsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, FragmentEvent.STOP))
                .subscribe(onTotalsChanged);
        // Starts each binding with an empty stakes list, so stakes from an earlier binding are not
        // saved.
        stakes = new ArrayList<>();
    }

    public List<BettingSlipSelection> filterPlaceableSelections(List<BettingSlipSelection> selections) {
        // A null list returns an empty one without touching the selections field.
        if (selections == null) {
            return new ArrayList<>(0);
        }

        // Keeps selections with no validation error and a stake above 0.00; for stakes 0.00, 2.00
        // (valid) and 3.00 (invalid), only the 2.00 selection survives. blockingGet returns at
        // once because the source is a fixed iterable.
        return Observable.fromIterable(selections)
                .filter(selection -> !validator.hasSelectionError(selection, selection.getStake()))
                .filter(selection -> selection.getStake().compareTo(new BigDecimal("0.00")) > 0)
                .toList()
                .map(list -> {
                    // The returned list and the field are the same object, so later removals
                    // through the field also change what the caller received.
                    this.selections = list;
                    return list;
                })
                .blockingGet();
    }

    public BettingSlipRecap createRecap(PlaceBetsResponseSummary placeBetResponse, List<BettingSlipSelection> selections) {
        // Pairs the response with the selections passed in, and totals are recomputed from that
        // matched list rather than taken from totalsSubject.
        List<BettingSlipSelection> newSelections = PlaceBetsMapper.matchSelections(placeBetResponse, selections);

        SelectionsAndTotals<List<BettingSlipSelection>, BettingSlipTotals> selectionsAndTotals = new SelectionsAndTotals<>(newSelections, computeTotals(newSelections));
        trackPlaceBet(newSelections, PlaceBetsMapper.extractErrors(placeBetResponse), BetType.SINGLE, false, null, null);
        analytics.trackSelectionsShared(newSelections);

        List<BettingSlipBetInfos> betsInfos = new ArrayList<>();
        for (BettingSlipSelection selection : newSelections) {
            analytics.trackStakeEdit(user.getUserLoggedIn().getUser().getUserId(), selection.getStake().doubleValue(), selection.isFreebet());
            analytics.trackSelectionViewed(selection);

            // Only positive stakes count as placed bets, so the size of betsInfos decides SINGLE
            // versus SINGLES and whether odds are shown.
            if (selection.getStake().compareTo(new BigDecimal("0.00")) > 0) {
                betsInfos.add(new BettingSlipBetInfos(selection.isLive()));
            }
        }

        // Only the first success entry is checked; auto-accept counts as set when its settings
        // state is anything but VOID.
        boolean hasSetAutoAccept = placeBetResponse.hasSuccess()
                && placeBetResponse.getSuccess().get(0).getUserSettingsState() != AutoAcceptType.VOID;
        return buildRecap(selectionsAndTotals, betsInfos, hasSetAutoAccept);
    }

    /**
     * Starts from false and ORs in each selection's dradalor eligibility. An empty list therefore
     * yields false.
     */
    public Observable<Boolean> validateSelections(List<BettingSlipSelection> selections) {
        Single<Boolean> eligibilityResult = Single.just(false);
        for (BettingSlipSelection selection : selections) {
            MissionMarketSelection missionMarketSelection = new MissionMarketSelection(selection.getSelectionDto().getId(), selection.isLive());
            // firstOrError takes the first eligibility value; if a stream completes without one,
            // the whole zipped result fails instead of yielding false.
            Single<Boolean> freebetEligibility = missionManager.observeFreebetEligibility(
                    Observable.just(missionMarketSelection),
                    Observable.just(NumberKt.toBigDecimal(selection.getSelectionDto().getOdds())),
                    selection.getStakeSubject()
            ).firstOrError();
            eligibilityResult = eligibilityResult.zipWith(freebetEligibility, SingleLegacyBettingSlipPresenter::combineOr);
        }
        return eligibilityResult
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, FragmentEvent.STOP));
    }

    private static Boolean combineOr(Boolean first, Boolean second) {
        return first || second;
    }

    public Single<BettingSlipRecap> placeBets() {
        // Runs the chain on the io scheduler and delivers the recap on the main thread; a failed
        // validation or a SubmitBetException from the server ends the chain as an error.
        return UiLockerExtensionsKt.withUiLocker(observeBetValid().map(this::loadSelections)
                .flatMap(this::placeSingleBets)
                .flatMap(this::handlePlacedBets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), getLocker());
    }

    /**
     * Unlike placeBets, there is no validation, no selection filtering and no scheduler switch, so
     * the request runs on whichever thread subscribes, and handlePlacedBets relies on selections
     * set by an earlier filterPlaceableSelections call.
     */
    public Single<BettingSlipRecap> placeBet(PlaceBetsRequestDto placeBetsRequest) {
        return UiLockerExtensionsKt.withUiLocker(
                placeSingleBet(placeBetsRequest).flatMap(this::handlePlacedBets),
                getLocker());
    }

    private PlaceBetsResponseSummary removeFailedSelections(PlaceBetsResponseSummary placeBetResponse) {
        List<BettingSlipSelection> toRemove = new ArrayList<>();
        // Each rejected response is matched by the identifier of its first bet selection, compared
        // without case, so any selections sharing that identifier are removed together.
        for (PlaceBetsResponseDto responseDto : placeBetResponse.getErrors()) {
            // If an error has been found, then the server has rejected a selection
            if (responseDto.getBetError() != null) {
                for (BettingSlipSelection selection : selections) {
                    // So, remove the corresponding selection from the selections.
                    if (selection.getSelectionDto().getIdentifier().equalsIgnoreCase(responseDto.getBetSelections().get(0).getIdentifier())) {
                        toRemove.add(selection);
                    }
                }
            }
        }
        // Removal happens after the loops so the list is not changed while it is being iterated.
        selections.removeAll(toRemove);
        return placeBetResponse;
    }

    public void observeStakes(List<Observable<BigDecimal>> stakes) {
        // Disposing the previous subscription keeps a single stake combination alive when the
        // stake observables are replaced.
        if (placeBetsDisposable != null && !placeBetsDisposable.isDisposed()) {
            placeBetsDisposable.dispose();
        }
        // combineLatest waits until every stake observable has emitted once, then recomputes on
        // each change; an empty list completes without emitting, leaving the totals as they were.
        placeBetsDisposable = Observable.combineLatest(stakes, this::computeStakeTotals)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, FragmentEvent.STOP))
                .subscribe(totalsSubject::onNext);
    }

    private BettingSlipTotals computeStakeTotals(Object[] data) {
        // Writes each incoming stake onto the slip's selection at the same index, so the slip
        // manager's selections carry the edited stakes. For data [2.00, 0.00], only 2.00 is kept
        // in stakes, provided the validator reports no error for it.
        List<BettingSlipSelection> newSelections = this.bettingSlip.getSelections();
        this.stakes.clear();
        for (int i = 0; i < data.length; i++) {
            if (i < newSelections.size()) {
                BettingSlipSelection selection = newSelections.get(i);
                BigDecimal stake = (BigDecimal) data[i];
                selection.setStake(stake);
                int selectionError = validator.getSelectionErrorCode(selection, stake);
                if (stake.compareTo(new BigDecimal("0.00")) > 0 && selectionError == 0) {
                    stakes.add(stake);
                }
            }
        }
        // Validation runs again inside buildStakeTotals, which uses the error codes to build the
        // totals.
        return buildStakeTotals(data, newSelections);
    }

    public void setStakeType(int index, SelectionStake stakeType) {
        List<BettingSlipSelection> newSelections = this.bettingSlip.getSelections();
        // Undefined stake types and indices outside the current selection list are ignored, so a
        // stale index cannot throw.
        if (stakeType != SelectionStake.SELECTION_STAKE_UNDEFINED && index < newSelections.size() && index >= 0) {
            newSelections.get(index).setStakeType(stakeType);
        }
    }

}
