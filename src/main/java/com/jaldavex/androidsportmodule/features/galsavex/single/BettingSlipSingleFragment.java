/*
 * Shows a slip of single bets: one row per selection with its own stake, a totals line and a bet
 * button. The presenter is injected in onCreate and views are bound in onCreateView. onViewCreated
 * builds the adapter, onStart registers it, and onResume binds the presenter to selectionsListener
 * and summaryListener. Selection updates replace the adapter's rows and hand its stake subjects to
 * the presenter, and summary updates refresh the totals and the button. submitBet or an accepted
 * re-offer places the bets and shows the recap dialog.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import totals.BettingSlipTotals;
import app.format.KeyboardUtils;
import app.format.ViewVisibility;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.BaseBettingSlipFragment;
import com.jaldavex.androidsportmodule.features.galsavex.BetType;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.sdk.android.ui.locker.UiLockerExtensionsKt;
import com.jaldavex.sdk.extension.ViewExtensionKt;
import com.jaldavex.sdk.widget.RoundedButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

import sport.injection.SportInjectorKt;

public class BettingSlipSingleFragment extends BaseBettingSlipFragment {

    /**
     * Package-private so SingleLegacyBettingSlipFragmentInjector can assign it; it must be set
     * before onViewCreated reads getValidator from it.
     */
    SingleLegacyBettingSlipPresenter presenter;

    /**
     * The bound fields are package-private because BettingSlipSingleFragment_ViewBinding assigns
     * them directly.
     */
    @BindView(ViewIds.BTN_BET)
    RoundedButton mBtnBet;
    @BindView(ViewIds.EMPTY_VIEW)
    EmptyView mEmptyView;
    @BindView(ViewIds.DRADALOR_VIEW)
    GalsaVexDradalorView mFreebetView;
    @BindView(ViewIds.RECYCLER_VIEW)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.TV_STAKE_VALUE)
    TextView mTvStakeValue;
    @BindView(ViewIds.TV_WINNING_VALUE)
    TextView mTvWinningValue;

    private LinearLayoutManager layoutManager;
    private SingleBetAdapter adapter;

    /**
     * Kept in fields so onResume passes the same listener instances each time it binds the
     * presenter.
     */
    private Consumer<List<BettingSlipSelection>> selectionsListener = this::onSelectionsChanged;

    /**
     * Returns false in every case, so the action is never marked as handled and the default IME
     * handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // NEXT scrolls to the row after the one being edited, e.g. from position 2 to 3;
                // with no selected row nothing scrolls.
                int position = adapter.getSelectedPosition();
                if (position != RecyclerView.NO_POSITION) {
                    layoutManager.scrollToPosition(position + 1);
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                // DONE moves focus to the bet button before hiding the keyboard, then submits as
                // if the button were tapped.
                mBtnBet.requestFocus();
                KeyboardUtils.hideKeyboard(v);
                submitBet();
            }
            return false;
        }
    };

    private Consumer<BettingSlipTotals> summaryListener = this::onSummaryChanged;

    private void setSelections(List<BettingSlipSelection> selections) {
        adapter.setSelections(selections);
        // Called after adapter.setSelections so the presenter observes the subjects the adapter
        // holds once the new rows are applied.
        presenter.observeStakes(adapter.getStakeSubjects());
    }

    private void showEmptyState() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showSelections() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter = new SingleBetAdapter(editorActionListener,
                galsaVexView,
                presenter.getValidator(),
                this,
                keyboardListener,
                getPresenter().getBetInfo());
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // With no item animator, row changes are applied without animation.
        mRecyclerView.setItemAnimator(null);
    }

    private void onRecapFailed(BettingSlipRecap bettingSlipRecap) {
        galsaVexView.loadStakesFor("single_bet");
    }

    private void onSelectionsChanged(List<BettingSlipSelection> bettingSlipSelections) {
        // An empty list hides the dradalor view and clears the adapter, and it does not call
        // observeStakes.
        if (bettingSlipSelections.isEmpty()) {
            showEmptyState();
            mFreebetView.setVisibility(View.GONE);
            adapter.clear();
        } else {
            showSelections();
            // The dradalor view is shown only while the presenter allows using the balance.
            ViewExtensionKt.setVisible(mFreebetView, presenter.canUseBalance());
            setSelections(bettingSlipSelections);
        }
    }

    private void onSummaryChanged(BettingSlipTotals status) {
        mTvStakeValue.setText(status.getStakeText());
        mTvWinningValue.setText(status.getWinningsText());
        // The stake type is pushed on every summary update, using the row being edited and the
        // current selection type of galsaVexView.
        presenter.setStakeType(adapter.getSelectedPosition(), galsaVexView.getSelectionType());
        if (!status.isValid()) {
            // An invalid summary hides the keyboard through refreshSlip.
            refreshSlip();
        }
        // While a submission is loading the button keeps its state; otherwise it is enabled only
        // for a valid summary with a stake above zero, so a valid stake of 0.00 leaves it
        // disabled.
        if (!mBtnBet.isLoading()) {
            mBtnBet.setEnabled(status.isValid() && status.getStake().compareTo(new BigDecimal("0.00")) > 0);
        }
    }

    private void onEmptyButtonClicked(View view) {
        // getActivity is null once the fragment is detached, and the click then does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            navigator.openAllBets(activity, true);
        }
    }

    private void onRecapSubmitted(BettingSlipRecap bettingSlipRecap) {
        galsaVexView.loadStakesFor("single_bet");
    }

    public static Fragment newInstance() {
        return new BettingSlipSingleFragment();
    }

    @Override
    public void applyRecapResult(BettingSlipRecap bettingSlipRecap, boolean multiplusLevelUpChange) {
        // After a multiplus level-up change the selections are left as they are; the dradalor view
        // visibility is refreshed either way.
        if (!multiplusLevelUpChange) {
            presenter.refreshSelections();
        }
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.canUseBalance());
    }

    @Override
    public void onSlipDisplayed() {
        // Starts the loading state; onSummaryChanged leaves the button's enabled state alone while
        // loading, and onBeforeDialogShow ends it.
        mBtnBet.startLoading();
    }

    @Override
    public void onBeforeDialogShow() {
        mBtnBet.stopLoading();
    }

    @Override
    public void onReOfferDeprecated(ReOfferData reOffer) {
        listener.trackReOfferShowed(reOffer, BetType.SINGLE, tracker.getCashBalance(), tracker.getFreebetBalance());
    }

    @Override
    public SingleLegacyBettingSlipPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onReOfferAccepted(ReOfferData reOfferData) {
        // The button enters the loading state before the re-offer's request is placed.
        // reOfferSkipped is set only after tracking has been sent.
        onSlipDisplayed();
        // Results are moved to the main thread because the callbacks touch views, and the
        // subscription ends when the fragment is destroyed; on success the stakes are reloaded
        // before the recap dialog shows.
        presenter.placeBet(reOfferData.getPlaceBetsRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(this::onRecapFailed)
                .subscribe(this::showRecapDialog, this::showError);
        // Tracking runs right after subscribing, without waiting for the request's result.
        listener.trackReOfferAccepted(reOfferData, BetType.SINGLE, tracker.getCashBalance(), tracker.getFreebetBalance());
        reOfferSkipped = true;
    }

    @Override
    public void onReOfferDismissed(ReOfferData reOfferData) {
        listener.trackReOfferRefused(reOfferData, BetType.SINGLE, tracker.getCashBalance(), tracker.getFreebetBalance());
    }

    @Override
    public void onSelectionChanged(BettingSlipSelection selection) {
        refreshSlip();
        presenter.trackSelection(selection);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before any view callback uses the presenter.
        SportInjectorKt.fragmentSportInjector(this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.BETTING_SLIP_SINGLE, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound again on every resume with the fragment lifecycle, so both listeners receive
        // selection and totals updates from here on.
        presenter.bind(lifecycle(), selectionsListener, summaryListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.canUseBalance());
        adapter.register();
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, undoing the registration made in onStart.
        adapter.unregister();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onStart, which calls adapter.register and would otherwise find no
        // adapter.
        setupRecyclerView();
        mEmptyView.setButtonClickListener(this::onEmptyButtonClicked);
        mFreebetView.setFreebetListener(this);
        UiLockerExtensionsKt.showLocker(presenter, this);
    }

    @OnClick
    protected void submitBet() {
        // Hides the keyboard and puts the button in its loading state before the stake type is set
        // and the bets are placed.
        refreshSlip();
        onSlipDisplayed();
        presenter.setStakeType(galsaVexView.getSelectionType());
        // The subscription ends at DESTROY; on success the stakes are reloaded for "single_bet"
        // before the recap dialog is shown.
        presenter.placeBets()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(this::onRecapSubmitted)
                .subscribe(this::showRecapDialog, this::showError);
    }

    @Override
    public void refreshSlip() {
        galsaVexView.hideKeyboard();
    }

    @Override
    public boolean isBetFasterEnabled() {
        // Bet-faster mode is reported as on exactly while the galsaVex keyboard is visible.
        return galsaVexView.isKeyboardVisible();
    }

    @Override
    public void onSessionClosed() {
        navigator.goToLoginScreen(getActivity());
    }
}
