/*
 * Shows the multiple-bet page of the betting slip and turns each MultipleBettingSlipState from the
 * presenter into list items, an error banner, odds, re-offer bonus, potential winnings and
 * eligibility views. The state is observed from onResume until pause. Stake typing is debounced
 * into the presenter, and the bet button or keyboard Done loads a recap, tracks it and shows the
 * recap dialog. Re-offer accept and dismiss callbacks reload or track through the base class's
 * listener. Keyboard focus is reset through onReOfferDismissedReset whenever the slip refreshes, a
 * selection changes or an error disables the bet.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import app.res.ViewIds;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import app.format.CurrencyFormatter;
import app.format.KeyboardUtils;
import app.format.LocaleManager;
import app.format.ViewVisibility;
import regulation.RegulationBehavior;
import app.res.LayoutIds;
import app.res.StringResourceIds;

import com.jakewharton.rxbinding3.widget.RxTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.BaseBettingSlipFragment;
import com.jaldavex.androidsportmodule.features.galsavex.BetType;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexStakeContainer;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.mission.model.MissionEligibility;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.ViewExtensionKt;
import com.jaldavex.sdk.widget.RoundedButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.trello.rxlifecycle3.RxLifecycle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import mission.MissionEligibilityKtKt;

import sport.injection.SportInjectorKt;

public class BettingSlipMultipleFragment extends BaseBettingSlipFragment
{
    /**
     * One consumer object is kept, so every onResume subscribes the same onStateChanged handler.
     */
    private Consumer<MultipleBettingSlipState> uiStateConsumer = this::onStateChanged;

    /**
     * Codes match the presenter's state, not BettingSlipValidator. The OK button is hidden first,
     * so only codes 5 and 12 show it.
     */
    private void updateErrorState(MultipleBettingSlipState multipleBettingSlipState)
    {
        mButtonErrorOk.setVisibility(View.GONE);
        final int errorCode = multipleBettingSlipState.getBetType();
        // error code 0 means the slip has no error
        if (errorCode != 0)
        {
            switch (errorCode)
            {
                case 3:
                    mTextViewError.setText(String.format(getString(StringResourceIds.betting_slip_error_too_many_selections),
                            viewModel.getLimits().getMaximumNumberOfStakes()));
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    // intValue drops the fraction, so a maximum bonus of 150.75 is shown as 150.
                    mTextViewError.setText(String.format(getString(StringResourceIds.betting_slip_error_bonus_too_big),
                            Integer.valueOf(viewModel.getMaxBonus().intValue())));
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                case 5:
                    mTextViewError.setText(String.format(getString(StringResourceIds.betting_slip_error_stake_too_low),
                            CurrencyFormatter.formatTwoPlaces(viewModel.getLimits().getMinimumStakeAmount())));
                    mErrorContainer.setVisibility(View.VISIBLE);
                    mButtonErrorOk.setVisibility(View.VISIBLE);
                    break;

                case 6:
                case 7:
                case 8:
                    mTextViewError.setText(StringResourceIds.betting_slip_error_suspended);
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                case 9:
                    mTextViewError.setText(StringResourceIds.betting_slip_error_winnings_too_big);
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                // Code 10 hides the banner and keeps the stake input usable, so the user can still
                // type a stake.
                case 10:
                    mErrorContainer.setVisibility(View.GONE);
                    stakeContainer.getEditText().setEnabled(true);
                    stakeContainer.getHint().setEnabled(true);
                    break;

                case 11:
                    stakeContainer.getEditText().setEnabled(false);
                    stakeContainer.getHint().setEnabled(false);
                    mTextViewError.setText(StringResourceIds.betting_slip_error_live_stake_exceeded);
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                case 12:
                    mTextViewError.setText(StringResourceIds.betting_slip_error_submit);
                    mButtonErrorOk.setVisibility(View.VISIBLE);
                    mErrorContainer.setVisibility(View.VISIBLE);
                    break;

                // An unlisted code leaves the banner as it was from the previous state.
                default:
                    break;
            }
        }
        else
        {
            mErrorContainer.setVisibility(View.GONE);
            stakeContainer.getEditText().setEnabled(true);
            stakeContainer.getHint().setEnabled(true);
        }
        // A visible banner always locks the stake input, which also covers codes 3 to 9 and 12.
        // When there is no banner, the input is re-enabled only if it does not hold focus.
        if (mErrorContainer.getVisibility() == View.VISIBLE)
        {
            stakeContainer.getEditText().setEnabled(false);
            stakeContainer.getHint().setEnabled(false);
        }
        else
        {
            if (!stakeContainer.getEditText().hasFocus())
            {
                stakeContainer.getEditText().setEnabled(true);
            }
        }
    }

    private void updateTimeLeft(MultipleBettingSlipState multipleBettingSlipState)
    {
        // The footer is hidden when there is no live bet info, when the slip is boosted, or when
        // there are not enough selections.
        if (multipleBettingSlipState.getLiveBetInfo() == null || multipleBettingSlipState.isBoosted() ||
            !multipleBettingSlipState.isEnoughSelections())
        {
            adapter.setFooter(false, null);
        }
        else
        {
            final boolean regulated = sportsConfig.isRegulated();
            String bonusLabel = regulated ? getString(StringResourceIds.betting_slip_footer_title_regulated) :
                    getString(StringResourceIds.betting_slip_footer_title);
            String bonusPercentage =  regulated ? getString(StringResourceIds.betting_slip_footer_time_regulated) :
                    getString(StringResourceIds.betting_slip_footer_time);
            // The number of selections still missing. For example, if the live bet info asks for 5
            // and 3 are chosen, the value is 2. It is formatted with labels chosen by regulation.
            long timeLeft = multipleBettingSlipState.getLiveBetInfo().getNbSelections() -
                    multipleBettingSlipState.getSelectionCount();
            String message = viewModel.formatBoostLabel(timeLeft, multipleBettingSlipState.getLiveBetInfo(),
                    bonusLabel, bonusPercentage);
            adapter.setFooter(true, message);
        }
    }

    /**
     * Both injected fields are filled in onCreate. The views below are bound by ButterKnife in
     * onCreateView.
     */
    @Inject
    MultipleBettingSlipPresenter viewModel;
    @Inject
    RegulationBehavior sportsConfig;

    @BindView(ViewIds.android_sportmodule_jalvedor_live_bets_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_odds)
    GalsaVexOddTextView mTvTotalOddsValue;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_bonusTitle)
    TextView mTvBonusTitle;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_bonusValue)
    TextView mTvBonusValue;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_winnings)
    TextView mTvPotentialWinnings;
    @BindView(ViewIds.selectionsNumberTextView)
    TextView mTvSelectionsValue;
    @BindView(ViewIds.selectionsTextView)
    TextView mTvSelectionsTitle;
    @BindView(ViewIds.btnBet)
    RoundedButton mBtnBet;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_list_emptyview)
    EmptyView mEmptyView;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_multiplusIcon)
    ImageView mIvMultiplusIcon;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_multiplusIconLabel)
    TextView mIvMultiplusIconLabel;
    @BindView(ViewIds.stakeInputEditText)
    GalsaVexStakeContainer stakeContainer;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_errorText)
    TextView mTextViewError;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_buttonErrorOk)
    Button mButtonErrorOk;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_galsavex_freebets)
    GalsaVexDradalorView mFreebetView;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_errorContainer)
    View mErrorContainer;
    @BindView(ViewIds.android_sportmodule_jalvedor_live_odds_layout)
    View multipleOddsLayout;
    @BindView(ViewIds.android_sportmodule_jalvedor_eligibility_view)
    ValnofenEligibilityView mSafeBetEligibilityView;

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space while the empty
     * view shows.
     */
    private void showEmptyState() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private void showSelections(MultipleBettingSlipState multipleBettingSlipState, boolean scoreboard) {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        // The scoreboard flag comes from the caller, and renderBettingSlip passes
        // viewModel.getOddsBoost.
        adapter.setBets(viewModel.buildSelectionItems(multipleBettingSlipState.getSelections(), scoreboard));
    }

    private void hideOddsLayout() {
        multipleOddsLayout.setVisibility(View.GONE);
    }

    /**
     * Created in setupRecyclerView from onViewCreated, so it exists before the first state arrives
     * in onResume.
     */
    private MultipleBetsAdapter adapter;

    public static Fragment newInstance()
    {
        return new BettingSlipMultipleFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and comes before any view or state code reads viewModel
        // or sportsConfig.
        SportInjectorKt.fragmentSportInjector(this).injectLegacyBettingSlipMultipleFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(LayoutIds.fragment_betting_slip_multiple, container, false);
        // Binding happens here, so the bound views are ready by onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound until PAUSE. Each resume subscribes again and receives the state anew.
        viewModel.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(uiStateConsumer);
    }

    @SuppressWarnings("CodeBlock2Expr")
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    
        setupRecyclerView();

        // The 300 ms debounce sends one stake per typing burst. For example, typing 1, 12 and 12.5
        // quickly sets only 12.5. The stake is read back from the edit text rather than from the
        // emitted text.
        RxTextView.textChanges(stakeContainer.getEditText())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(text-> onStakeTextChanged(text));

        stakeContainer.clearFocus();
        stakeContainer.getEditText().setOnEditorActionListener((v, actionId, event) -> onStakeEditorAction(v, actionId, event));

        // The bet button stays disabled until the first rendered state enables it.
        mBtnBet.setEnabled(false);
        mEmptyView.setButtonClickListener(v -> onEmptyButtonClick(v));
        stakeContainer.getEditText().setOnTouchListener((v, motionEvent) -> onStakeTouch(v, motionEvent));
        stakeContainer.getHint().setOnTouchListener((v, motionEvent) -> onHintTouch(v, motionEvent));

        mFreebetView.setFreebetListener(this);

        // Shows the presenter's UI locker for this fragment.
        UiLockerExtensionsKt.showLocker(viewModel, this);
    }

    private void setupRecyclerView() {
        adapter = new MultipleBetsAdapter(this, keyboardListener);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The list keeps a fixed size within its parent, while auto-measure lets the layout
        // manager size itself to its items.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void onStakeTextChanged(CharSequence text) {
        viewModel.setStake(stakeContainer.getEditText().getStake());
    }

    private boolean onStakeEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Done hides the keyboard and submits the bet, and returning true consumes the action.
        // Other actions return false for default handling.
        if (EditorInfo.IME_ACTION_DONE == actionId)
        {
            KeyboardUtils.hideKeyboard(v);
            submitBet();
            return true;
        }
        return false;
    }

    private void onEmptyButtonClick(View v) {
        showInfoDialog();
    }

    /**
     * Returns false, so the touch still reaches the field for focus and cursor. The key
     * "multiple_live_bet" is the same one trackLiveBet uses.
     */
    private boolean onStakeTouch(final View v, final MotionEvent event) {
        galsaVexView.bindAmountInput(stakeContainer.getEditText(), "multiple_live_bet");
        return false;
    }

    private boolean onHintTouch(final View v, final MotionEvent event) {
        hideHintAndFocusStake();
        return false;
    }

    /**
     * After a code 5 or 12 banner, this resets the stake to 0 and reopens the input with focus.
     * The next state may show the banner again.
     */
    @OnClick
    public void onButtonErrorOkClick()
    {
        mErrorContainer.setVisibility(View.GONE);
        stakeContainer.getEditText().setText("0");
        stakeContainer.getEditText().setEnabled(true);
        stakeContainer.getEditText().requestFocus();
        stakeContainer.getHint().setEnabled(true);
        galsaVexView.bindAmountInput(stakeContainer.getEditText(), "multiple_live_bet");
    }

    /**
     * Resets focus first, and onSlipDisplayed starts the button's loading state. loadRecap(null)
     * is bound until DESTROY, so a pause does not cancel it. On success the bet is tracked before
     * showRecapDialog runs, and any error goes to showError.
     */
    @OnClick
    protected void submitBet()
    {
        onReOfferDismissedReset();
        onSlipDisplayed();
        viewModel.setStakeType(galsaVexView.getSelectionType());
        viewModel.loadRecap(null)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess((BettingSlipRecap betRecap) -> onSubmitRecap(betRecap))
                .subscribe(this::showRecapDialog, (Throwable e) -> showError(e));
    }

    /**
     * The recap itself is not read here; only the live-bet stakes are loaded.
     */
    private void onSubmitRecap(BettingSlipRecap betRecap)
    {
        trackLiveBet();
    }

    @Override
    public RecyclerView getRecyclerView()
    {
        return mRecyclerView;
    }

    private void onStateChanged(MultipleBettingSlipState multipleBettingSlipState) {
        // BigDecimal.equals also compares scale, so only a stake of exactly 0.00 triggers the
        // restore, and 0 with another scale does not. Restoring before rendering keeps a typed
        // stake from being overwritten.
        if (stakeContainer.getEditText().getStake().equals(new BigDecimal("0.00")))
            restoreStake();
        renderBettingSlip(multipleBettingSlipState);
    }

    /**
     * Runs only while the hint is showing. It swaps the hint for the focused input, fills in the
     * presenter's stake and fades the input in over 400 ms.
     */
    private void hideHintAndFocusStake() {
        if (stakeContainer.getHint().getVisibility() == View.VISIBLE) {
            stakeContainer.getEditText().requestFocus();
            stakeContainer.getHint().setVisibility(View.GONE);
            stakeContainer.getEditText().setStake(viewModel.getStake());
            ObjectAnimator.ofFloat(stakeContainer.getInputTextLayout(), "alpha", 0.0f, 1.0f).setDuration(400).start();
            galsaVexView.bindAmountInput(stakeContainer.getEditText(), "multiple_live_bet");
        }
    }

    /**
     * The hint is hidden only for a positive stake. A zero stake leaves the hint as it is.
     */
    private void restoreStake() {
        final BigDecimal stake = viewModel.getStake();
        stakeContainer.getEditText().setStake(stake);
        if (stake.compareTo(new BigDecimal("0.00")) > 0) {
            stakeContainer.getHint().setVisibility(View.GONE);
            stakeContainer.getInputTextLayout().setAlpha(1.0f);
        }
    }

    private void renderBettingSlip(MultipleBettingSlipState multipleBettingSlipState) {
        final int errorCode = multipleBettingSlipState.getBetType();
        // Any nonzero code disables the bet. Every nonzero code except 10 also resets focus and
        // the keyboard.
        boolean disableBet = errorCode != 0;

        // error code 10 leaves the stake input usable
        if (disableBet && errorCode != 10) {
            onReOfferDismissedReset();
        }
        // An empty slip shows the empty view and hides the odds, freebet view and bet button. Its
        // count still goes through the common updates below.
        if (multipleBettingSlipState.getSelections().size() < 1) {
            showEmptyState();
            hideOddsLayout();
            mFreebetView.setVisibility(View.GONE);
            mBtnBet.setEnabled(false);
        } else {
            showSelections(multipleBettingSlipState, viewModel.getOddsBoost());
            multipleOddsLayout.setVisibility(View.VISIBLE);
            // The error banner is not refreshed while the keyboard is visible, so it does not
            // change under the user while typing.
            if (!galsaVexView.isKeyboardVisible()) {
                updateErrorState(multipleBettingSlipState);
            }
            ViewExtensionKt.setVisible(mFreebetView, viewModel.canUseBalance());
            mBtnBet.setEnabled(!disableBet);
            updateSummary(multipleBettingSlipState);

            MissionEligibility eligibility = viewModel.getMissionEligibility();

            // Only an Eligible result shows the view. Its maximum reward is computed from the
            // slip's minimum odds.
            if(eligibility instanceof MissionEligibility.Eligible) {
                ViewExtensionKt.setVisible(mSafeBetEligibilityView, true);
                MissionEligibility.Eligible eligible = (MissionEligibility.Eligible) eligibility;
                mSafeBetEligibilityView.bind(
                        eligible.getIcon(),
                        eligible.getBettingSlip().getTitle(),
                        MissionEligibilityKtKt.calculateMaxReward(eligible, multipleBettingSlipState.getMinOdds()),
                        true
                );
            } else {
                ViewExtensionKt.setVisible(mSafeBetEligibilityView, false);
            }

        }
        updateMultiplusVisibility(multipleBettingSlipState);
        mTvSelectionsValue.setText(String.format(LocaleManager.getCurrentLocale(),
                "%d", multipleBettingSlipState.getSelectionCount()));

        // Whenever there is an error, potential winnings show "-" instead of the formatted value.
        mTvPotentialWinnings.setText(disableBet ? "-" : multipleBettingSlipState.formatStake());
    }

    private void updateSummary(MultipleBettingSlipState multipleBettingSlipState) {
        updateTimeLeft(multipleBettingSlipState);
        updateBonus(multipleBettingSlipState);
    }

    private void updateBonus(MultipleBettingSlipState multipleBettingSlipState) {
        if (viewModel.hasReOffer(multipleBettingSlipState)) {
            // The percentage is rounded before the sign is added; for example, 12.6 becomes "13%".
            // Without a re-offer, the bonus texts keep their previous values.
            mTvBonusTitle.setText(String.format(getString(StringResourceIds.betting_slip_bonus_title), Math.round(multipleBettingSlipState.getReOffer().getPercentage()) + "%"));
            mTvBonusValue.setText(multipleBettingSlipState.formatTotalReturn());
        }
        mTvTotalOddsValue.updateOdds(multipleBettingSlipState.getCombinedOdds(),
                multipleBettingSlipState.getOverrideAmount());
    }

    /**
     * The icon, its label and both bonus texts are shown or hidden together, depending on whether
     * there is a re-offer.
     */
    private void updateMultiplusVisibility(final MultipleBettingSlipState multipleBettingSlipState) {
        boolean visible = viewModel.hasReOffer(multipleBettingSlipState);
        ViewVisibility.setVisibleOrGone(mIvMultiplusIcon, visible);
        ViewVisibility.setVisibleOrGone(mIvMultiplusIconLabel, visible);
        ViewVisibility.setVisibleOrGone(mTvBonusTitle, visible);
        ViewVisibility.setVisibleOrGone(mTvBonusValue, visible);
    }

    @Override
    public void applyRecapResult(@NonNull final BettingSlipRecap recap, final boolean replaced) {
        // A replaced recap is not passed back to the presenter. Freebet visibility is refreshed
        // either way.
        if (!replaced) {
            viewModel.handleRecap(recap);
        }
        ViewVisibility.setVisibleOrGone(mFreebetView, viewModel.canUseBalance());
    }

    /**
     * onSlipDisplayed and onBeforeDialogShow form a pair: the bet button starts loading here and
     * stops right before the dialog opens.
     */
    @Override
    public void onSlipDisplayed() {
        super.onSlipDisplayed();
        mBtnBet.startLoading();
    }

    @Override
    public void onBeforeDialogShow() {
        super.onBeforeDialogShow();
        mBtnBet.stopLoading();
    }

    @Override
    public void onReOfferDeprecated(ReOfferData reOfferData) {
        // Records that a re-offer was shown, with the bet type and the current cash and free-bet
        // balances.
        listener.trackReOfferShowed(reOfferData,
                BetType.MULTIPLE,
                tracker.getCashBalance(),
                tracker.getFreebetBalance());
    }

    @Override
    public MultipleBettingSlipPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void onReOfferAccepted(ReOfferData reOfferData) {
        onSlipDisplayed();
        // Accepted tracking and reOfferSkipped run right after subscribing, without waiting for
        // the recap result.
        viewModel.loadRecapForRequest(reOfferData.getPlaceBetsRequest())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(this::trackRecap)
                .subscribe(this::showRecapDialog, this::showError);
        listener.trackReOfferAccepted(reOfferData,
                BetType.MULTIPLE,
                tracker.getCashBalance(),
                tracker.getFreebetBalance());
        // This flag is set on the base class as soon as the request is sent.
        reOfferSkipped = true;
    }

    @Override
    public void onReOfferDismissed(ReOfferData reOfferData) {
        listener.trackReOfferRefused(reOfferData,
                BetType.MULTIPLE,
                tracker.getCashBalance(),
                tracker.getFreebetBalance());
    }

    /**
     * A changed selection resets focus and the keyboard before the presenter tracks it.
     */
    @Override
    public void onSelectionChanged(BettingSlipSelection selection) {
        onReOfferDismissedReset();
        viewModel.trackSelection(selection);
    }

    private void showInfoDialog() {
        new AlertDialog.Builder(getContext()).setTitle(StringResourceIds.betting_slip_info_dialog_title).setMessage(StringResourceIds.betting_slip_info_dialog_message)
                .setPositiveButton(StringResourceIds.betting_slip_info_dialog_ok, null)
                .create()
                .show();
    }

    /**
     * For this page, refreshing only resets focus and the keyboard. The tabs fragment calls it on
     * page scroll and on back presses.
     */
    @Override
    public void refreshSlip() {
        onReOfferDismissedReset();
    }

    /**
     * Hides the keyboard, removes focus from the stake and lets the container decide whether to
     * show its hint.
     */
    public void onReOfferDismissedReset() {
        galsaVexView.hideKeyboard();
        stakeContainer.clearFocus();
        stakeContainer.updateHintVisibility();
    }

    @Override
    public boolean isBetFasterEnabled() {
        // Bet-faster mode here means the keyboard is visible. This is why a back press in the tabs
        // fragment first closes it.
        return galsaVexView.isKeyboardVisible();
    }

    @Override
    public void onSessionClosed() {
        // A closed session sends the user to the login screen.
        navigator.goToLoginScreen(getActivity());
    }

    /**
     * The recap is not read. Both success paths end in trackLiveBet.
     */
    private void trackRecap(BettingSlipRecap betRecap) {
        trackLiveBet();
    }

    private void trackLiveBet()
    {
        // Uses the same "multiple_live_bet" key that binds the stake input.
        galsaVexView.loadStakesFor("multiple_live_bet");
    }

}
