/*
 * Drives the system bet slip. The slip's selections, the per-line stake, the chosen system type
 * and the processing (dradalor) flag are merged with combineLatest into a new
 * SystemBettingSlipState. That state passes through a fixed chain of steps (available systems,
 * combinations, amounts, validation codes, persistence) before it is published on stateSubject,
 * and each step reads what the previous one wrote. Placing a bet reads the latest published state,
 * validates the total stake, sends one system request holding all selections and turns the
 * response into a recap. The fragment feeds input back through setStake and selectSystem, and each
 * call re-runs the chain.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto;
import com.jaldavex.androidsportmodule.features.galsavex.BetType;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetItemModel;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator;
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.NumberFormatKt;
import com.jaldavex.user.UserSessionManager;

import app.analytics.setup.BettingSlipTracker;
import balance2.BalanceManager;
import app.di.modules.BetsSettingsStore;
import jalvedor.LegacyBettingSlipManager;
import app.format.CurrencyFormatter;
import app.zalritix.FreebetMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.Single;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import placebet.PlaceBetRepository;
import placebet.PlaceBetsMapper;
import app.galsavex.model.PlaceBetsResponseSummary;

import app.injection2.SuggestedStakeStorage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the system bet slip. Selections, per-line stake, chosen system type and the
 * dradalor flag are combined into one SystemBettingSlipState that is pushed through stateSubject.
 */
public class SystemBettingSlipPresenter extends BettingSlipPresenter {

    /**
     * Holds the last fully computed state. getValue is null until bindSubscriptions has produced
     * one, so getState, resetState and bet placement need a bound presenter first.
     */
    private final BehaviorSubject<SystemBettingSlipState> stateSubject = BehaviorSubject.create();

    /**
     * Holds the per-line stake entered by the user. Size 1 keeps only the newest value, which both
     * combineLatest and getCurrentStake read.
     */
    private ReplaySubject<BigDecimal> stakeSubject = ReplaySubject.createWithSize(1);

    /**
     * Holds the user's chosen system type, seeded in the constructor. updateAvailableSystems may
     * show a different type without changing what is stored here.
     */
    private ReplaySubject<SystemBetType> systemSubject;

    /**
     * Supplies both the system types available for a selection list and the combinations for each
     * level.
     */
    private SystemBetGenerator systemBetGenerator;

    public SystemBettingSlipPresenter(
            LegacyBettingSlipManager bettingSlipManager,
            UserSessionManager userSessionManager,
            BalanceManager balanceManager,
            BetsSettingsStore betsSettingsStore,
            BettingSlipTracker bettingSlipTracker,
            SuggestedStakeStorage suggestedStakeStorage,
            PlaceBetRepository placeBetRepository,
            BettingSlipValidator legacyBettingSlipValidator,
            ReOfferCalculator reOfferCalculator,
            UiLocker locker) {

        super(suggestedStakeStorage,
                bettingSlipManager,
                betsSettingsStore,
                userSessionManager,
                balanceManager,
                placeBetRepository,
                legacyBettingSlipValidator,
                bettingSlipTracker,
                reOfferCalculator,
                locker
        );
        // Restores the per-line stake that saveBetState stored, so the slip reopens with its last
        // value.
        stakeSubject.onNext(bettingSlip.getSystemStake());
        systemSubject = ReplaySubject.createWithSize(1);
        // Restores the saved system type, or falls back to SYSTEM_2_3 when none was saved.
        // combineLatest needs this subject to have emitted before any state can be built.
        SystemBetType type = bettingSlip.getSystemType();
        if (type != null) {
            systemSubject.onNext(type);
        } else {
            systemSubject.onNext(SystemBetGenerator.SYSTEM_2_3);
        }
        systemBetGenerator = new SystemBetGenerator();
    }

    /**
     * Build the system bet request and place it.
     *
     * @return the place bets response summary
     */
    private Single<PlaceBetsResponseSummary> createPlaceBetRequest() {
        // Reads the latest published state, which is null until bindSubscriptions has emitted one.
        SystemBettingSlipState state = stateSubject.getValue();

        SystemBetInfoDto systemBetInfoDto = state.getBetInfoDto();
        List<PlaceBetsRequestDto> betsRequests = new ArrayList<>();

        trackBetUpdate(
                state.getSelectionList(),
                BetType.SYSTEM,
                false,
                systemBetInfoDto.getName(),
                stakeType,
                state.getSystemStake()
        );

        List<PlaceBetsSelectionDto> selections = new ArrayList<>();
        for (BettingSlipSelection selection : state.getSelectionList()) {
            selections.add(new PlaceBetsSelectionDto(
                    selection.getSelectionDto().getIdentifier(),
                    selection.getSelectionDto().getOdds(),
                    selection.isLive(),
                    app.betting.SelectionStatus.NONE.getCode(),
                    false
            ));
        }
        // One request covers the whole system. It sends the per-line stake from stakeSubject, not
        // the total systemStake, together with the info DTO that names the system.
        betsRequests.add(
                new PlaceBetsRequestDto(
                        selections,
                        systemBetInfoDto,
                        stakeSubject.getValue().doubleValue(),
                        null,
                        null,
                        processingSubject.getValue())
        );
        // Tags the successful response as a system bet, so later steps see BetType.SYSTEM.
        return sideEffects.placeBets(betsRequests)
                .doOnSuccess(SystemBettingSlipPresenter::applyBetType);
    }

    /**
     * Validate the total system stake.
     *
     * @return the validation result
     */
    private Single<Boolean> checkStakeLimit() {
        // Validates the total across all lines, not the per-line stake, and passes autoAccept
        // along with it.
        BigDecimal stake = stateSubject.getValue().getSystemStake();
        return validator.validate(
                stake,
                autoAccept);
    }

    /**
     * Sums each combination's potential return into the state's winnings. Each combination gets
     * the dradalor flags before updateStake, because updateStake reads them. For example, lines
     * returning 3.00, 4.50 and 6.00 total 13.50.
     */
    private BigDecimal calculateTotal(SystemBettingSlipState state, boolean isFreebet, FreebetMode betType) {
        BigDecimal total = new BigDecimal("0.00");

        // A null combination list, left when no system type is available, yields 0.00.
        List<SystemBetCombination> combinations = state.getCombinations();
        if (combinations != null) {
            for (SystemBetCombination combination : combinations) {
                combination.setUseFreebet(isFreebet);
                combination.setBetType(betType);
                combination.updateStake(state.getStake());
                total = total.add(combination.getMaxOdds());
            }
        }
        return total;
    }

    /**
     * Computes the total outlay as the per-line stake times the number of combinations, or 0.00
     * when there are none. For example, if the generator yields four combinations for a stake of
     * 2.00, the result is 8.00, which updateAmounts stores as systemStake.
     */
    private BigDecimal calculatePotentialWinnings(SystemBettingSlipState state) {
        List<SystemBetCombination> combinations = state.getCombinations();
        if (combinations != null) {
            BigDecimal stake = state.getStake();
            BigDecimal factor = NumberFormatKt.toBigDecimal(combinations.size());
            return stake.multiply(factor);
        } else {
            return new BigDecimal("0.00");
        }
    }

    /**
     * Process the request result.
     *
     * @param responseSummary the place bets request summary
     */
    private BettingSlipRecap buildRecap(PlaceBetsResponseSummary responseSummary) {
        // Matches the response back to the slip's current selections; the matched list drives the
        // tracking calls and the sport name below.
        List<BettingSlipSelection> availableSelections = PlaceBetsMapper.matchSelections(responseSummary, bettingSlip.getSelections());
        List<Long> availableIds = PlaceBetsMapper.extractErrors(responseSummary);

        SystemBettingSlipState state = stateSubject.getValue();

        SystemBetType selectedSystem = state.getSelectedSystem();

        // notify tracker
        trackPlaceBet(
                availableSelections,
                availableIds,
                BetType.SYSTEM,
                false,
                selectedSystem.getLabel(),
                state.getSystemStake());

        for (BettingSlipSelection selection : availableSelections) {
            analytics.trackSelectionViewed(selection);
        }
        analytics.trackStakeEdit(
                user.getUserLoggedIn().getUser().getUserId(),
                state.getSystemStake().doubleValue(),
                processingSubject.getValue());
        analytics.trackSelectionsShared(availableSelections);

        // Winnings and bet infos come from the last published state, not from the response.
        BigDecimal potentialGains = state.getWinnings();
        List<BettingSlipBetInfos> betInfos = state.getBetInfos();

        BettingSlipRecap recap = new BettingSlipRecap();
        recap.setBettingSlipType(BetType.SYSTEM);
        recap.setPotentialWinnings(potentialGains);
        recap.setTotalStake(state.getSystemStake());
        recap.setBetsInfos(betInfos);
        recap.setSportName(getCommonName(availableSelections));
        // The recap's dradalor flag is whatever processingSubject holds at the moment the recap is
        // built.
        recap.setFreebet(processingSubject.getValue());

        // Notify analytics
        analytics.trackCompletedBet(recap.isLive(),
                recap.getBettingSlipType(),
                recap.getBetsInfos().size(),
                recap.getTotalStake().doubleValue(),
                0.0,
                recap.isCashout(),
                recap.getSportName(),
                recap.isEligibleMultiplus(),
                selectedSystem.getLabel(),
                recap.isFreebet()
        );

        return recap;
    }

    /**
     * Writes validator results onto the state's objects in place. A combination holding one
     * selection is checked against the per-line stake. In larger combinations, each selection is
     * checked against its partners and then the combination is checked as a whole. Finally the
     * validator's system-level code is stored through setLineCount.
     */
    private SystemBettingSlipState computeSelectionOdds(SystemBettingSlipState state) {
        // compute quantity on selections
        if (state.getCombinations() != null) {
            for (SystemBetCombination combination : state.getCombinations()) {
                if (combination.isSingleSelection()) {
                    // process errors
                    // check if single selection is valid
                    BettingSlipSelection selection = combination.getFirstSelection();
                    selection.setQuantity(
                            validator.getSelectionErrorCode(
                                    selection,
                                    state.getStake()));
                } else {
                    // process bet odds
                    List<BettingSlipSelection> combinationSelections = combination.getSelections();
                    for (BettingSlipSelection combinationSelection : combinationSelections) {
                        combinationSelection.setQuantity(
                                validator.getSingleBetErrorCode(
                                        combinationSelection,
                                        combinationSelections));
                    }
                    combination.setBetType(
                            validator.getBetErrorCode(
                                    combination,
                                    true));
                }
            }
        }

        // set the system combination error code
        state.setLineCount(validator.getSystemErrorCode(state));
        return state;
    }

    /**
     * Create the current betting slip state based on the following subjects. Whenever one of the
     * following object emit a value, this method is called.
     *
     * @param bettingSlipSelections     betting slip selections subject
     * @param stake                     betting slip stake value
     * @param selectedSystemType        selected system type
     * @param isFreebet                 useFreebet flag
     * @return the created state
     */
    private SystemBettingSlipState createState(
            List bettingSlipSelections,
            BigDecimal stake,
            SystemBetType selectedSystemType,
            Boolean isFreebet) {
        // The dradalor flag is kept in autoAccept, and checkStakeLimit passes it to the validator.
        autoAccept = isFreebet;
        // A new state object is built on every emission, so each pass of the chain starts from
        // fresh values.
        List<BettingSlipSelection> newBettingSlipItems = copySelections(bettingSlipSelections);
        return new SystemBettingSlipState(newBettingSlipItems, stake, selectedSystemType);
    }

    /**
     * Store the system bet type on the response summary.
     *
     * @param response the place bets response summary
     */
    private static void applyBetType(PlaceBetsResponseSummary response) {
        response.setBettingSlipType(BetType.SYSTEM);
    }

    /**
     * Adapts bet placement to flatMap; the Boolean from checkStakeLimit arrives here as isRetry.
     */
    private io.reactivex.SingleSource<PlaceBetsResponseSummary> createRequestObservable(Boolean isRetry) {
        return createPlaceBetRequest();
    }

    /**
     * Keeps the successful parts of the response for the slip's selections. A SubmitBetException
     * thrown here fails the Single, so no recap is built.
     */
    private PlaceBetsResponseSummary validateBets(PlaceBetsResponseSummary response) throws SubmitBetException {
        return PlaceBetsMapper.filterSuccess(response, bettingSlip.getSelections());
    }

    /**
     * Runs only after buildRecap has succeeded, so the stake and balance are touched only once
     * filtering has passed.
     */
    private BettingSlipRecap logRecap(BettingSlipRecap recap) {
        // update suggested stake
        setStake(stakeSubject.getValue(), "system_bet");

        // update balance
        balance.refresh(true);
        return recap;
    }

    /**
     * Persists the per-line stake and the displayed system type on the slip; the constructor reads
     * both back next time.
     */
    private SystemBettingSlipState saveBetState(SystemBettingSlipState state) {
        bettingSlip.setSystemStake(state.getStake());
        bettingSlip.setSystemType(state.getSelectedSystem());
        return state;
    }

    /**
     * Bind to the given lifecycle.
     *
     * @param lifecycle the lifecycle providing event provider
     * @param onStateChanged the function to call on state changed
     */
    void bindSubscriptions(Observable<FragmentEvent> lifecycle, Consumer<SystemBettingSlipState> onStateChanged) {
        // combineLatest emits once all four sources have a value, then again on any change. The
        // order of the maps matters: buildCombinations needs the type picked by
        // updateAvailableSystems, and updateAmounts needs those combinations. Both chains are
        // bound until STOP, so this must be called again after the fragment restarts.
        Observable.combineLatest(
                bettingSlip.observeSelections(),
                stakeSubject,
                systemSubject,
                processingSubject,
                this::createState)
                .map(this::updateAvailableSystems)
                .map(this::buildCombinations)
                .map(this::updateAmounts)
                .map(this::computeSelectionOdds)
                .map(this::saveBetState)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP))
                .subscribe(stateSubject::onNext);
        // Because stateSubject is a BehaviorSubject, onStateChanged receives the last state right
        // away, so a rebound fragment redraws without waiting for new input.
        stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP))
                .subscribe(onStateChanged);
    }

    /**
     * Create the list of selections combinations.
     *
     * @param state the current betting slip state
     * @return the updated (or not) betting slip state
     */
    SystemBettingSlipState buildCombinations(SystemBettingSlipState state) {
        // Appends the generator's combinations for each level of the selected type, in level
        // order: with levels 2 and 3, all doubles come before the treble. When no type is
        // available, the state's combinations are left untouched.
        List<SystemBetCombination> combinations = new ArrayList<>();
        SystemBetType selectedSystemType = state.getSelectedSystem();
        if (selectedSystemType != null) {
            for (int combinationLevel : selectedSystemType.getCombinationLevels()) {
                combinations.addAll(systemBetGenerator.getCombinations(state.getSelectionList(), combinationLevel));
            }
            state.setCombinations(combinations);
        }
        return state;
    }

    /**
     * Update the winnings amounts.
     *
     * @param state the current betting slip state
     * @return the updated (or not) betting slip state
      */
    SystemBettingSlipState updateAmounts(SystemBettingSlipState state) {
        // systemStake becomes the stake times the combination count. Winnings are summed after
        // each combination receives the current dradalor flag and the mode from getBetInfo.
        state.setSystemStake(calculatePotentialWinnings(state));
        state.setWinnings(calculateTotal(state, processingSubject.getValue(), getBetInfo()));
        return state;
    }

    public String getFormattedStake(SystemBettingSlipState state) {
        // A zero or negative total is shown as "-" instead of a formatted amount.
        if (state.getSystemStake().compareTo(new BigDecimal("0.00")) > 0) {
            return CurrencyFormatter.formatTwoPlaces(state.getSystemStake());
        } else {
            return "-";
        }
    }

    public String getFormattedWinnings(SystemBettingSlipState state) {
        if (state.getWinnings().compareTo(new BigDecimal("0.00")) > 0) {
            return CurrencyFormatter.formatTwoPlaces(state.getWinnings());
        } else {
            return "-";
        }
    }

    /**
     * Wraps each selection in a MultipleBetItemModel in the same order, passing null and false as
     * its other two arguments.
     */
    public List<MultipleBetItemModel> toMultipleItems(List<BettingSlipSelection> selections) {
        List<MultipleBetItemModel> systemItems = new ArrayList<>();
        for (BettingSlipSelection selection : selections) {
            systemItems.add(new MultipleBetItemModel(selection, null, false));
        }
        return systemItems;
    }

    /**
     * Returns 0.00 when stakeSubject has not emitted yet, so callers never get null.
     */
    public BigDecimal getCurrentStake() {
        BigDecimal stake = stakeSubject.getValue();
        if (stake == null) {
            stake = new BigDecimal("0.00");
        }
        return stake;
    }

    public SystemBettingSlipState getState() {
        return stateSubject.getValue();
    }

    /**
     * The steps run in order on an io thread and deliver on the main thread, with the UI locked
     * through getLocker() for the whole call. An error in any step ends the chain before logRecap
     * touches the stake or balance.
     */
    public Single<BettingSlipRecap> getBetRecap() {
        return UiLockerExtensionsKt.withUiLocker(checkStakeLimit()
                .flatMap(this::createRequestObservable)
                .map(this::validateBets)
                .map(this::buildRecap)
                .map(this::logRecap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                getLocker());
    }

    /**
     * Update the list of available system bet types.
     *
     * @param state the current betting slip state
     * @return the updated (or not) betting slip state
     */
    SystemBettingSlipState updateAvailableSystems(SystemBettingSlipState state) {
        // The available types depend only on the current selections.
        List<SystemBetType> availableSystems = systemBetGenerator.getAvailableSystems(state.getSelectionList());
        state.setAvailableSystems(availableSystems);

        // Reads the user's choice from systemSubject rather than from the state, and the fallback
        // below is never pushed back. The user's choice therefore returns once later selections
        // make it available again. Otherwise the first available type is shown, or null when there
        // is none.
        SystemBetType selectedSystem = systemSubject.getValue();
        // if the currently selected system is not in the list, update it
        if (!availableSystems.contains(selectedSystem)) {
            selectedSystem = availableSystems.isEmpty() ? null : availableSystems.get(0);
        }
        state.setSelectedSystem(selectedSystem);
        return state;
    }

    /**
     * reset the betting slip state.
     */
    void resetState() {
        // Clears the slip's selections and the state and publishes the cleared state at once. It
        // then emits a 0.00 stake, which makes combineLatest build a new state.
        SystemBettingSlipState state = stateSubject.getValue();
        bettingSlip.removeSelections(state.getSelectionList());
        state.reset();
        stateSubject.onNext(state);
        setStake(new BigDecimal("0.00"));
    }

    /**
     * Set the type of system to bet on.
     *
     * @param selectedSystem the selected system.
     */
    void selectSystem(SystemBetType selectedSystem) {
        // Each new choice re-runs the whole chain through combineLatest.
        systemSubject.onNext(selectedSystem);
    }

    /**
     * Update the current stake.
     *
     * @param text the stake value
     */
    public void setStake(BigDecimal text) {
        // Pushing a stake re-runs the chain; resetState uses this method to set the stake to zero.
        stakeSubject.onNext(text);
    }
}
