/*
 * Shows a system-bet slip with the selections, a system template spinner, one shared stake field,
 * totals and a submit button. onCreate injects the presenter and creates the adapter, and
 * onViewCreated wires the list, restores a saved stake and sends stake text changes to
 * presenter.setStake after a 300 ms pause. onResume binds the presenter so each new
 * SystemBettingSlipState arrives in renderState. renderState refreshes rows, spinner and totals,
 * enables the button only for state code 0, and calls updateViewForState to show the error, empty
 * or stake layout for the code. submitBet asks the presenter for the recap and shows it in a
 * dialog.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import app.res.ViewIds;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.format.CurrencyFormatter;
import app.format.KeyboardUtils;
import app.format.ViewVisibility;

import app.res.DimenIds;
import app.res.FontIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;

import app.text.spans.FontStyleSpan;

import androidx.appcompat.app.AlertDialog;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.BaseBettingSlipFragment;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexStakeContainer;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.ContextExtensionsKt;
import com.jaldavex.sdk.extension.SpannableStylesKt;
import com.jaldavex.sdk.widget.RoundedButton;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.trello.rxlifecycle3.RxLifecycle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import sport.injection.SportInjectorKt;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BettingSlipSystemFragment extends BaseBettingSlipFragment {
    /**
     * Key passed to galsaVexView when binding the stake input and when reloading stakes.
     */
    private static final String BET_NAME = "system_bet";

    @BindView(ViewIds.betting_slip_empty_view)
    EmptyView mEmptyView;
    @BindView(ViewIds.betting_slip_error_button_ok)
    Button mErrorButtonOk;
    @BindView(ViewIds.betting_slip_error_container)
    View mErrorContainer;
    @BindView(ViewIds.betting_slip_dradalor_view)
    GalsaVexDradalorView mFreebetView;
    @BindView(ViewIds.betting_slip_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.betting_slip_submit_button)
    RoundedButton mRoundedButton;
    @BindView(ViewIds.betting_slip_stake_container)
    GalsaVexStakeContainer mStakeContainer;
    @BindView(ViewIds.betting_slip_stake_selection_container)
    View mStakeSelectionContainer;
    @BindView(ViewIds.betting_slip_system_spinner)
    GalsaVexSystemSpinner mSystemSpinner;
    @BindView(ViewIds.betting_slip_error_text)
    TextView mTextViewError;
    @BindView(ViewIds.betting_slip_total_stake)
    TextView mTextViewTotalStake;
    @BindView(ViewIds.betting_slip_total_winnings)
    TextView mTextViewTotalWinnings;

    SystemBettingSlipPresenter presenter;

    /**
     * Created in onCreate, so it survives view recreation and already exists when
     * setupRecyclerView runs.
     */
    private MultipleBetsAdapter adapter;

    // The switch values are the state codes returned by SystemBettingSlipState.getLineCount().
    private void updateViewForState(SystemBettingSlipState state) {
        int errorMessageRes;

        // Every call starts from this baseline, so views shown for an earlier state are hidden
        // again; mStakeSelectionContainer is not reset and keeps its last visibility in cases 5
        // and 10 and for unknown codes.
        mErrorContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mErrorButtonOk.setVisibility(View.GONE);

        switch (state.getLineCount()) {
            case 0:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.GONE);
                break;
            case 3:
            case 6:
            case 7:
            case 8:
            case 11:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                errorMessageRes = StringResourceIds.betting_slip_system_error_default;
                mTextViewError.setText(errorMessageRes);
                break;
            case 4:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                mTextViewError.setText(String.format(
                        getString(StringResourceIds.betting_slip_system_error_max_selections),
                        presenter.getLimits().getMaximumNumberOfStakes()
                ));
                break;
            case 5:
                // The limit is formatted to two decimals and inserted into the max-stake message;
                // this case also shows the OK button, whose handler resets the stake to "0".
                String maxStake = CurrencyFormatter.formatTwoPlaces(presenter.getLimits().getMinimumStakeAmount());
                String errorMessage = String.format(getString(StringResourceIds.betting_slip_system_error_max_stake), maxStake);

                mErrorContainer.setVisibility(View.VISIBLE);
                mErrorButtonOk.setVisibility(View.VISIBLE);

                mTextViewError.setText(errorMessage);
                break;
            case 9:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                errorMessageRes = StringResourceIds.betting_slip_system_error_combination;
                mTextViewError.setText(errorMessageRes);
                break;
            case 10:
                mErrorContainer.setVisibility(View.GONE);

                // Code 10 hides the error and re-enables both the stake field and its hint.
                mStakeContainer.getEditText().setEnabled(true);
                mStakeContainer.getHint().setEnabled(true);
                break;
            case 13:
            case 14:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                errorMessageRes = StringResourceIds.betting_slip_system_error_selection;
                mTextViewError.setText(errorMessageRes);
                break;
            case 15:
                mStakeSelectionContainer.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the list's space in the layout while the empty view shows.
                mRecyclerView.setVisibility(View.INVISIBLE);
                break;
            case 16:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                errorMessageRes = StringResourceIds.betting_slip_system_error_unavailable;
                mTextViewError.setText(errorMessageRes);
                break;
            default:
                // do nothing
                break;
        }

        // Any visible error disables the stake field and hint, e.g. code 9; without an error the
        // field is re-enabled only when not focused, and this branch leaves the hint as it is.
        if (mErrorContainer.getVisibility() == View.VISIBLE) {
            mStakeContainer.getEditText().setEnabled(false);
            mStakeContainer.getHint().setEnabled(false);
        } else if (!mStakeContainer.getEditText().hasFocus()) {
            mStakeContainer.getEditText().setEnabled(true);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void onStakeTextChanged(CharSequence s) {
        // The emitted text is ignored; the stake is read back already parsed from the edit text.
        presenter.setStake(mStakeContainer.getEditText().getStake());
    }

    private boolean onStakeEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            // DONE hides the keyboard, submits and returns true so the action counts as handled.
            KeyboardUtils.hideKeyboard(textView);
            submitBet();
            return true;
        }

        return false;
    }

    /**
     * Returns Unit.INSTANCE because the spinner takes a Kotlin function that returns Unit.
     */
    private Unit onSystemTemplateSelected(SystemBetType systemBetType) {
        presenter.selectSystem(systemBetType);
        return Unit.INSTANCE;
    }

    private void onEmptyViewButtonClick(View v) {
        showSystemInfoDialog();
    }

    private boolean onStakeEditTouch(View v, MotionEvent event) {
        // Each touch binds the galsaVex amount input to this field; returning false lets the
        // EditText handle the touch as usual.
        galsaVexView.bindAmountInput(mStakeContainer.getEditText(), BET_NAME);

        return false;
    }

    private boolean onStakeHintTouch(View v, MotionEvent event) {
        hideHintAndFocusStake();
        return false;
    }

    private void onBetSubmitted(BettingSlipRecap result) {
        galsaVexView.loadStakesFor(BET_NAME);
    }

    public static Fragment newInstance() {
        return new BettingSlipSystemFragment();
    }

    private void hideHintAndFocusStake() {
        // Runs only while the hint is shown, so later touches do not replay the fade.
        if (this.mStakeContainer.getHint().getVisibility() == View.VISIBLE) {
            this.mStakeContainer.getEditText().requestFocus();
            this.mStakeContainer.getHint().setVisibility(View.GONE);
            // The input fades from 0 to 1 opacity over 400 ms as the hint disappears.
            ObjectAnimator.ofFloat(this.mStakeContainer.getInputTextLayout(), "alpha", 0.0f, 1.0f)
                    .setDuration(400L)
                    .start();

            galsaVexView.bindAmountInput(mStakeContainer.getEditText(), BET_NAME);
        }
    }

    private void restoreStake() {
        // Only a stake above zero is restored, hiding the hint and setting the input fully opaque
        // without the fade.
        if (presenter.getCurrentStake().compareTo(new BigDecimal("0.00")) > 0) {
            this.mStakeContainer.getEditText().setStake(presenter.getCurrentStake());
            this.mStakeContainer.getHint().setVisibility(View.GONE);
            this.mStakeContainer.getInputTextLayout().setAlpha(1.0f);
        }

        SystemBettingSlipState state = presenter.getState();
        // The presenter may have no state yet, and then nothing is rendered until
        // bindSubscriptions delivers one.
        if (state != null) {
            renderState(state);
        }
    }

    private void showSystemInfoDialog() {
        Context context = getContext();
        SpannableStringBuilder message = new SpannableStringBuilder(context.getString(StringResourceIds.betting_slip_system_info_message));
        // Both spans cover the whole message: the bold font and the dp12 text size.
        message.setSpan(new FontStyleSpan(ContextExtensionsKt.getTypeface(getContext(), FontIds.roboto_bold)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(DimenIds.dp12)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The positive button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(StringResourceIds.betting_slip_system_info_title)
                .setMessage(SpannableStylesKt.applyDefaultColorStyles(message, requireContext()))
                .setPositiveButton(StringResourceIds.ok, null)
                .create()
                .show();
    }

    private void renderState(SystemBettingSlipState state) {
        adapter.setBets(presenter.toMultipleItems(state.getSelectionList()));
        mSystemSpinner.bindModel(state);

        int lineCount = state.getLineCount();
        // Only code 0 allows placing the bet; code 10, for instance, leaves the button disabled.
        boolean canPlaceBet = lineCount == 0;

        // Any other code except 10 hides the keyboard through refreshSlip; code 10 keeps the field
        // usable, matching updateViewForState re-enabling it.
        if (!canPlaceBet && lineCount != 10) {
            refreshSlip();
        }

        mTextViewTotalStake.setText(presenter.getFormattedStake(state));
        mTextViewTotalWinnings.setText(presenter.getFormattedWinnings(state));

        // While the galsaVex keyboard is visible the error layout is left as it was.
        if (!galsaVexView.isKeyboardVisible()) {
            updateViewForState(state);
        }

        mRoundedButton.setEnabled(canPlaceBet);

        // The dradalor view is hidden in the empty (15) and unavailable (16) states even when a
        // dradalor could be used.
        ViewVisibility.setVisibleOrGone(
                mFreebetView,
                presenter.canUseBalance()
                        && lineCount != 15
                        && lineCount != 16
        );
    }

    @Override
    public void applyRecapResult(BettingSlipRecap result, boolean winningsIncreased) {
        // The presenter state is reset only when winnings did not increase; the dradalor view is
        // refreshed either way.
        if (!winningsIncreased) {
            presenter.resetState();
        }
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.canUseBalance());
    }

    @Override
    public void onSlipDisplayed() {
        super.onSlipDisplayed();
        mRoundedButton.startLoading();
    }

    @Override
    public void onBeforeDialogShow() {
        super.onBeforeDialogShow();
        mRoundedButton.stopLoading();
    }

    /**
     * Returns true only when it closed the popup, so a caller can treat the event as consumed.
     */
    public boolean closeSystemSpinnerIfOpen() {
        if (mSystemSpinner.isPopupShowing()) {
            mSystemSpinner.dismissPopup();
            return true;
        }
        return false;
    }

    @Override
    public SystemBettingSlipPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onReOfferAccepted(ReOfferData reOfferData) {
    }

    @Override
    public void onReOfferDismissed(ReOfferData reOfferData) {
    }

    @Override
    public void onSelectionChanged(BettingSlipSelection selection) {
        refreshSlip();
        presenter.trackSelection(selection);
    }

    @Override
    public void onReOfferDeprecated(ReOfferData reOfferData) {

    }

    @Override
    public boolean isBetFasterEnabled() {
        return galsaVexView.isKeyboardVisible();
    }

    @Override
    public void onSessionClosed() {
        navigator.goToLoginScreen(getActivity());
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @OnClick
    public void onButtonErrorOkClick() {
        mErrorContainer.setVisibility(View.GONE);
        // Setting "0" also reaches presenter.setStake through the debounced text-change stream 300
        // ms later.
        mStakeContainer.getEditText().setText("0");
        mStakeContainer.getEditText().setEnabled(true);
        mStakeContainer.getEditText().requestFocus();
        // The keyboard is hidden and the amount input rebound after the field has been enabled and
        // focused.
        galsaVexView.hideKeyboard();
        galsaVexView.bindAmountInput(mStakeContainer.getEditText(), BET_NAME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportInjectorKt.fragmentSportInjector(this).injectLegacyBettingSlipSystemFragment(this);
        // Built here after injection, once per fragment instance rather than per view.
        adapter = new MultipleBetsAdapter(this, keyboardListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutIds.fragment_betting_slip_system, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebinds the presenter so state updates reach renderState under the current
        // lifecycle.
        presenter.bindSubscriptions(lifecycle(), this::renderState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Restores the stake before the text-change subscription, whose first emission is the text
        // already in the field.
        restoreStake();
        // debounce emits 300 ms after the last change on a background scheduler, so results are
        // moved back to the main thread and the stream ends with the view; typing "12.5" with
        // under 300 ms between keys gives one setStake call.
        RxTextView.textChanges(mStakeContainer.getEditText())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onStakeTextChanged);
        // Starts unfocused, so updateViewForState may re-enable the field when no error shows.
        mStakeContainer.clearFocus();
        mStakeContainer.getEditText().setOnEditorActionListener(this::onStakeEditorAction);
        mSystemSpinner.setOnSystemTemplateSelected(this::onSystemTemplateSelected);
        mEmptyView.setButtonClickListener(this::onEmptyViewButtonClick);
        mStakeContainer.getEditText().setOnTouchListener(this::onStakeEditTouch);
        mStakeContainer.getHint().setOnTouchListener(this::onStakeHintTouch);
        mFreebetView.setFreebetListener(this);

        UiLockerExtensionsKt.showLocker(presenter, this);
    }

    @OnClick
    protected void submitBet() {
        refreshSlip();
        onSlipDisplayed();
        presenter.setStakeType(galsaVexView.getSelectionType());
        // The order matches the single slip: hide the keyboard, show loading, set the stake type,
        // then request the recap; on success stakes reload for BET_NAME before the dialog shows.
        presenter.getBetRecap()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(this::onBetSubmitted)
                .subscribe(this::showRecapDialog, e -> showError(e));
    }

    @Override
    public void refreshSlip() {
        galsaVexView.hideKeyboard();
        mStakeContainer.clearFocus();
        mStakeContainer.updateHintVisibility();
    }
}
