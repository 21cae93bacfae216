/*
 * Base screen for the betting slip that shows the recap dialog after bets are placed and the
 * dialogs or messages for bet errors. While the screen is not resumed it holds the latest recap or
 * error and replays one of them in onResume. The recap dialog's callbacks ask the presenter
 * whether to show the bet-faster dialog first; otherwise they hand the recap to the subclass
 * through applyRecapResult. Errors are sorted by exception mode into dialogs, messages or subclass
 * hooks. The stake keyboard controller and the scroll listener are set up in onViewCreated, and
 * the scroll listener is removed again in onDestroyView.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.setup.BettingSlipTracker;
import app.betting.slip.EnabledListener;
import app.galsavex.recap.BetRecapMapperKt;
import app.betting.BetErrorCode;
import app.format.LocaleManager;
import app.logging2.Logger;
import app.res.StringResourceIds;
import app.ui2.VibrationHelper;
import balance2.BalanceManager;
import betting.stake.StakeKeyboardController;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;
import com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2;
import com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment;
import com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterListener;
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferListener;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment;
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment;
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapListener;
import com.jaldavex.sdk.extension.FragmentNavigationKt;
import com.jaldavex.sdk.extension.StringKt;
import com.jaldavex.sdk.navigation.TransactionAwareActivity;

import message.TransientAppMessage;

public abstract class BaseBettingSlipFragment extends TransactionAwareActivity implements BettingSlipListView, EnabledListener, ReOfferListener, BetFasterListener, BettingSlipSelectionListener {
    /**
     * Recap that arrived while not resumed; onResume shows it and then clears it. A newer recap
     * replaces an older one.
     */
    private BettingSlipRecap pendingRecap;
    /**
     * onViewCreated registers and onDestroyView unregisters whatever listener this field holds at
     * that moment, so it should be set before the view is created.
     */
    private RecyclerView.OnScrollListener scrollListener;
    protected AppMessageHandler messageDisplay;
    protected BettingSlipTracker listener;
    protected AppNavigator navigator;
    protected StakeKeyboardController galsaVexView;
    protected BettingSlipKeyListener keyboardListener;
    protected BalanceManager tracker;
    protected Logger errorReporter;
    /**
     * Passed to isPlacementTrackingEnabled to choose the bet-faster path; every recap callback
     * resets it to false afterwards.
     */
    protected boolean reOfferSkipped = false;
    /**
     * Error that arrived while not resumed. If a recap is also pending, onResume shows only the
     * recap and clears both.
     */
    private Throwable pendingError;
    /**
     * True between onResume and onPause; showRecapDialog and showError only display while it is
     * set and otherwise park their input.
     */
    private boolean resumed;


    public abstract boolean isBetFasterEnabled();

    public abstract void applyRecapResult(BettingSlipRecap recap, boolean openSlip);

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setKeyboardListener(BettingSlipKeyListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @SuppressLint("CommitTransaction")
    public void showRecapDialog(final BettingSlipRecap recap) {
        if (resumed) {
            onBeforeDialogShow();
            VibrationHelper.vibrate(requireContext(), VibrationHelper.VibrationStrength.HIGH);
            // The recap is mapped to its UI model together with the presenter's current bet info.
            final BettingSlipRecapDialogFragment recapDialog = BettingSlipRecapDialogFragment.newInstance(BetRecapMapperKt.toBetRecapUi(recap, getPresenter().getBetInfo()));
            recapDialog.setListener(new BettingSlipRecapListener() {
                @Override
                public void onRecapStarted() {
                    if (getPresenter() != null) {
                        getPresenter().trackSelectionAdded();
                        if (getPresenter().isPlacementTrackingEnabled(reOfferSkipped, recap)) {
                            showBetFasterDialog(recap, true);
                        } else {
                            applyRecapResult(recap, true);
                            FragmentNavigationKt.dismissFragment(recapDialog);
                        }
                    } else {
                        applyRecapResult(recap, true);
                        FragmentNavigationKt.dismissFragment(recapDialog);
                    }
                    reOfferSkipped = false;

                }

                @Override
                public void onRecapDismissed() {
                    if (getPresenter() != null) {
                        getPresenter().trackSelectionAdded();
                        if (getPresenter().isPlacementTrackingEnabled(reOfferSkipped, recap)) {
                            showBetFasterDialog(recap, true);
                        } else {
                            applyRecapResult(recap, true);
                        }
                    } else {
                        applyRecapResult(recap, true);
                    }
                    reOfferSkipped = false;
                }

                @Override
                public void onCloseClicked() {
                    if (getPresenter() != null) {
                        if (getPresenter().isPlacementTrackingEnabled(reOfferSkipped, recap)) {
                            showBetFasterDialog(recap, false);
                        } else {
                            applyRecapResult(recap, false);
                            finishActivityIfAttached();
                        }
                        getPresenter().trackRecapSelections(recap);
                        getPresenter().trackSelectionRemoved();
                    }
                    reOfferSkipped = false;
                }
            });
            FragmentNavigationKt.showFromFragment(recapDialog, this, "GalsaVexRecapDialogFragment");
        } else {
            pendingRecap = recap;
        }
    }

    /**
     * The result comes back through onBetFasterResult, because onAttachFragment sets this screen
     * as the dialog's listener.
     */
    private void showBetFasterDialog(BettingSlipRecap recap, boolean removeSelectionOnFinish) {
        BetFasterFragment betFaster = BetFasterFragment.Companion.newInstance(recap, removeSelectionOnFinish);
        FragmentNavigationKt.showFromFragment(betFaster, this, "BetFasterDialogFragment");
    }

    /**
     * getActivity returns null once detached, so finishing is skipped then.
     */
    private void finishActivityIfAttached() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void onSlipDisplayed() {
    }

    /**
     * Hook run before every recap or error display; empty by default.
     */
    public void onBeforeDialogShow() {
    }

    /**
     * For a SubmitBetException the exception mode chooses the UI: 6 asks for documents, 2 shows a
     * submit error, 0 goes to onSessionClosed, 4 shows a re-offer, 1, 7 and 8 show the balance
     * error dialog, 3 shows the bet error text, and any other mode shows a generic error. Other
     * throwables are logged and shown as an unexpected error. When not resumed the exception is
     * stored for onResume instead.
     */
    protected void showError(Throwable exception) {
        if (resumed) {
            onBeforeDialogShow();
            AppMessageHandler appMessageHandler;
            TransientAppMessage errorMessage;
            if (exception instanceof SubmitBetException) {
                SubmitBetException betException = (SubmitBetException) exception;
                switch (betException.getExceptionMode()) {
                    case 6:
                        AskDocumentNoBetFragment documentNoBetFragment = AskDocumentNoBetFragment.newInstance(requireContext());
                        FragmentNavigationKt.showFromFragment(documentNoBetFragment, this, "AskDocumentNoBetDialogFragment");
                        break;
                    case 2:
                        appMessageHandler = messageDisplay;
                        errorMessage = TransientAppMessage.ofFiftyFifty(
                                requireContext().getString(StringResourceIds.submitErrorTitle),
                                requireContext().getString(StringResourceIds.submitErrorMessage),
                                getResources().getString(StringResourceIds.okButton),
                                null);
                        appMessageHandler.publish(errorMessage);
                        break;
                    case 0:
                        onSessionClosed();
                        break;
                    case 4:
                        ReOfferData reOfferData = betException.reOfferData;
                        // The re-offer dialog and the onReOfferDeprecated hook run only when the
                        // data and its place-bets request exist; otherwise nothing is shown.
                        if (reOfferData != null && reOfferData.getPlaceBetsRequest() != null) {
                            ReOfferDialog dialog = ReOfferDialog.newInstance(betException.reOfferData);
                            FragmentNavigationKt.showFromFragment(dialog, this, "DeprecatedIxriZaDialogFragment");
                            onReOfferDeprecated(betException.reOfferData);
                        }
                        break;
                    case 1:
                    case 7:
                    case 8:
                        FragmentNavigationKt.showFromFragment(BalanceErrorDialogFragment2.Companion.create(), this, "BalanceErrorDialogFragment");
                        break;
                    case 3:
                        String errorMessage2;
                        // A server message is preferred and is passed through toSpannedHtml and
                        // toString. An empty message falls back to the localized text for the
                        // numeric error code.
                        if (!betException.getBetErrorMessage().isEmpty()) {
                            errorMessage2 = StringKt.toSpannedHtml(betException.getBetErrorMessage()).toString();
                        } else {
                            errorMessage2 = BetErrorCode.Companion.getErrorMessage(requireContext(), BetErrorCode.Companion.fromCode(betException.getBetErrorCode()));
                        }
                        messageDisplay.publish(TransientAppMessage.ofFiftyFifty(
                                requireContext().getString(StringResourceIds.betErrorTitle),
                                errorMessage2,
                                getResources().getString(StringResourceIds.okButton),
                                null));
                        break;
                    default:
                        appMessageHandler = messageDisplay;
                        errorMessage = TransientAppMessage.ofNegative(
                                requireContext().getString(StringResourceIds.genericErrorTitle),
                                requireContext().getString(StringResourceIds.genericErrorMessage),
                                requireContext().getString(StringResourceIds.genericErrorButton));
                        appMessageHandler.publish(errorMessage);
                        break;
                }
            } else {
                // Only throwables that are not submit exceptions are sent to the logger.
                errorReporter.log(exception);
                appMessageHandler = messageDisplay;
                errorMessage = TransientAppMessage.ofPositive(
                        null,
                        requireContext().getString(StringResourceIds.unexpectedErrorMessage),
                        getResources().getString(StringResourceIds.okButton));
                appMessageHandler.publish(errorMessage);
            }
        } else {
            pendingError = exception;
        }
    }

    @Override
    public void onBetFasterResult(BettingSlipRecap recap, boolean changeSelection) {
        applyRecapResult(recap, false);
        finishActivityIfAttached();
    }

    public abstract void onSessionClosed();

    public abstract void onReOfferDeprecated(ReOfferData reOfferData);

    @Override
    public void setEnabled2(boolean b) {
        if (getPresenter() != null) {
            this.getPresenter().setProcessing(b);
        }
        galsaVexView.setUseLiveLimit(b);
    }

    protected abstract BettingSlipPresenter getPresenter();

    public abstract void refreshSlip();

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ReOfferDialog) {
            ((ReOfferDialog) fragment).setListener(this);
        } else if (fragment instanceof BetFasterFragment) {
            ((BetFasterFragment) fragment).setListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (getRecyclerView() != null) {
            getRecyclerView().removeOnScrollListener(this.scrollListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }


    @Override
    public void onResume() {
        // resumed is set before the replay, so showRecapDialog and showError display at once
        // instead of storing the item again. Clearing both fields afterwards means an error
        // pending next to a recap is discarded.
        super.onResume();
        resumed = true;
        // Replay a recap or an error that arrived while the fragment was paused
        if (pendingRecap != null) {
            showRecapDialog(pendingRecap);
        } else if (pendingError != null) {
            showError(pendingError);
        }
        pendingRecap = null;
        pendingError = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getPresenter() != null) {
            galsaVexView = new StakeKeyboardController(view, LocaleManager.getCurrentLocale(), getPresenter().isProcessing());
        }
        if (getRecyclerView() != null) {
            getRecyclerView().addOnScrollListener(this.scrollListener);
        }
    }
}
