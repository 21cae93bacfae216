/*
 * Displays one single bet on the slip: market and selection title, event, odds, icons for live,
 * cashout, boost and mission, plus a stake field with its possible winnings and validation errors.
 * bind stores the selection, pushes it into selectionRelay and fills the views; each edit of the
 * stake text goes through updateWinnings, which writes the stake back into the selection. When the
 * field gains or loses focus, the row reports its position to the adapter's StateListener and
 * expands or collapses the edit container. While the row is attached to a window, three Rx
 * subscriptions tied to the view's lifetime update the winnings, the delete button and the mission
 * icon. validateStake decides whether the error panel shows and whether the stake field is
 * editable.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.format.CurrencyFormatter;
import app.format.LocaleManager;
import app.format.OddsFormatter;
import app.format.ViewVisibility;
import app.sport.icons.SportIcons;
import res.ColorIds;
import app.res.DimenIds;
import res.FontIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import app.res.ViewIds;
import app.zalritix.FreebetMode;
import app.callback.StateListener;
import app.text.spans.FontStyleSpan;
import betting.stake.StakeKeyboardController;
import sport.injection.SportInjectorKt;
import placebet.PlaceBetRepository;
import placebet.PlaceBetStatus;
import mission.MissionMarketSelection;
import com.jakewharton.rxrelay2.BehaviorRelay;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.models.SelectionStake;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.mission.manager.FreebetEligibilityProvider;
import com.jaldavex.sdk.extension.ContextExtensionsKt;
import com.jaldavex.sdk.extension.NumberKt;
import com.jaldavex.sdk.extension.ViewExtensionKt;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

import javax.inject.Inject;

public class SingleBetViewHolder extends RecyclerView.ViewHolder {

    /**
     * The layout the adapter inflates for each row.
     */
    public static final int layoutRes = LayoutIds.item_single_bet;

    @BindView(ViewIds.winnings)
    TextView mTvWinnings;
    @BindView(ViewIds.text_input)
    TextInputLayout mTextInput;
    @BindView(ViewIds.edit_stake)
    AmountTextInputEditText mEditStake;
    @BindView(ViewIds.sport_icon)
    ImageView mIvSportIcon;
    @BindView(ViewIds.event)
    TextView mTvEvent;
    @BindView(ViewIds.result)
    HandicapTextView mTvResult;
    @BindView(ViewIds.odds)
    GalsaVexOddTextView mTvOdds;
    @BindView(ViewIds.live_icon)
    ImageView mIvLiveIcon;
    @BindView(ViewIds.icon_mission)
    ImageView mIconMission;
    @BindView(ViewIds.error_button_ok)
    Button mErrorButtonOk;
    @BindView(ViewIds.error_text)
    TextView mErrorTv;
    @BindView(ViewIds.error_odds_text)
    TextView mErrorOddsTv;
    @BindView(ViewIds.error_container)
    View mErrorContainer;
    @BindView(ViewIds.edit_container)
    ConstraintLayout mClEditContainer;
    @BindView(ViewIds.delete_cross)
    ImageView mDeleteCrossView;
    @BindView(ViewIds.icon_cashout)
    ImageView mIconCashout;
    @BindView(ViewIds.icon_boost)
    ImageView mIconBoost;
    @BindView(ViewIds.text_input_hint)
    TextView mTvTextInputHint;

    @Inject
    PlaceBetRepository statusProvider;
    @Inject
    FreebetEligibilityProvider missionManager;

    private BettingSlipValidator stakeValidator;
    private StakeKeyboardController betTracker;
    /**
     * A BehaviorRelay replays its latest value, so the streams built when the row attaches still
     * get the selection pushed by an earlier bind.
     */
    private BehaviorRelay<BettingSlipSelection> selectionRelay = BehaviorRelay.create();
    private StateListener focusListener;
    private BettingSlipKeyListener infoPresenter;
    /**
     * Holds the FreebetMode passed in by the adapter; its only use is as the argument to
     * calculateWinnings.
     */
    private final FreebetMode currencyFormatter;
    private BettingSlipSelection selection;
    /**
     * Becomes true on the first focus or startEditing and is never reset, so the 600 ms expand
     * plays at most once per holder.
     */
    private boolean introShown = false;
    private BettingSlipSelectionListener selectionRemover;

    public SingleBetViewHolder(View view, TextView.OnEditorActionListener onEditorActionListener, StakeKeyboardController betTracker, StateListener focusListener, BettingSlipSelectionListener selectionRemover, BettingSlipKeyListener infoPresenter, BettingSlipValidator stakeValidator, FreebetMode freebetMode) {
        super(view);
        // View fields must be bound before any line below reads them, and injection supplies
        // statusProvider and missionManager, which are first used on attach.
        ButterKnife.bind(this, view);
        SportInjectorKt.viewSportInjector(view).inject(this);

        final Typeface boldTypeface = ContextExtensionsKt.getTypeface(view.getContext(), FontIds.bold);
        mTextInput.setTypeface(boldTypeface);

        this.stakeValidator = stakeValidator;
        this.betTracker = betTracker;
        this.focusListener = focusListener;
        this.infoPresenter = infoPresenter;
        this.currencyFormatter = freebetMode;
        this.selectionRemover = selectionRemover;

        // Enlarges the delete cross's touch area by a factor of 2.5 in both directions.
        ViewExtensionKt.expandTouchableAreaByScale(mDeleteCrossView, 2.5f, 2.5f);
        // The subscriptions are made on every attach and bound to the view, so RxLifecycle ends
        // them on detach and a reattached row starts fresh ones.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // RxBinding's textChanges emits the current text on subscribe, so the winnings are
                // recomputed right after attach as well as on each edit.
                com.jakewharton.rxbinding3.widget.RxTextView.textChanges(mEditStake)
                        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(mEditStake))
                        .subscribe(SingleBetViewHolder.this::onStakeTextChanged);

                // Delivered on the main thread because the result changes a view.
                statusProvider.getPlacedBetsObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(view))
                        .subscribe(SingleBetViewHolder.this::onStatusChanged);

                Observable<MissionMarketSelection> selectionSubject = selectionRelay.map(SingleBetViewHolder::toMissionSelection);
                Observable<BigDecimal> oddsSubject = selectionRelay.map(SingleBetViewHolder::toOdds);
                // switchMap drops the previous selection's stake stream whenever a new selection
                // is pushed, so eligibility always uses the bound selection's stake.
                Observable<BigDecimal> stakeSubject = selectionRelay
                        .switchMap(BettingSlipSelection::getStakeSubject);
                missionManager.observeFreebetEligibility(selectionSubject, oddsSubject, stakeSubject)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(view))
                        .subscribe(SingleBetViewHolder.this::setMissionIconVisible);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Not used
            }
        });
        mEditStake.setOnFocusChangeListener((v, hasFocus) ->
                SingleBetViewHolder.this.onStakeFocusChanged(focusListener, v, hasFocus));
        // The field starts disabled; validateStake enables it when there is no error, and the
        // adapter's setStakeEnabled has the final say after bind.
        mEditStake.setEnabled(false);
        mEditStake.setOnEditorActionListener((v, actionId, event) ->
                SingleBetViewHolder.this.onStakeEditorAction(onEditorActionListener, v, actionId, event));
        // Returning false lets the EditText handle the touch as usual after the keyboard
        // controller is attached.
        mEditStake.setOnTouchListener((v, event) ->
                SingleBetViewHolder.this.onStakeTouch(v, event));
        mErrorContainer.setOnTouchListener((v, event) -> {
            // Consume touch events
            return true;
        });
        mTvTextInputHint.setOnClickListener(this::onHintClick);
        mIconMission.setOnClickListener(this::onMissionClick);
        mIconBoost.setOnClickListener(this::onBoostClick);
        mIconCashout.setOnClickListener(this::showCashoutInfo);
        mDeleteCrossView.setOnClickListener(this::onDeleteClick);
    }

    private void showCashoutInfo(View v) {
        showInfoMessage(StringResourceIds.info_cashout, v);
    }

    /**
     * Reports the loss of focus before removing, so the adapter's selected position is reset to -1
     * while this row's index is still valid.
     */
    private void onDeleteClick(View v) {
        if (focusListener != null && selectionRemover != null) {
            focusListener.onStateChanged(getAdapterPosition(), false);
            selectionRemover.onSelectionChanged(this.selection);
        }
    }

    /**
     * Attaches the keyboard controller to this field under the tag "single_bet" and shows its
     * keyboard; requestFocus then triggers onStakeFocusChanged.
     */
    private void focusStakeInput(AmountTextInputEditText editText) {
        betTracker.bindAmountInput(editText, "single_bet");
        betTracker.showKeyboard();
        editText.requestFocus();
    }

    /**
     * Does nothing when the panel is already shown, so repeated errors do not restart the fade;
     * when not animated, the duration of 0 sets alpha to 1 at once.
     */
    private void showErrorContainer(boolean isAnimated) {
        if (mErrorContainer.getVisibility() == View.GONE) {
            mErrorContainer.setVisibility(View.VISIBLE);

            ObjectAnimator.ofFloat(mErrorContainer, "alpha", 0.0f, 1.0f)
                    .setDuration(isAnimated ? 300L : 0L)
                    .start();
        }
    }

    private void showInfoMessage(int string, View v) {
        infoPresenter.onKeyPressed(itemView.getContext().getString(string), v);
    }

    /**
     * Builds the title as "market : selection", e.g. market "Total goals" with selection "Over"
     * and handicap 2.5 gives "Total goals : Over 2.5".
     */
    private void updateViews() {
        // Title
        String titleText = String.format(
                "%s : %s",
                selection.getMarket().getName(),
                buildSelectionTitle()
        );
        ViewVisibility.setVisibleOrGone(mIconCashout, selection.isCashoutAvailable());
        ViewVisibility.setVisibleOrGone(mIconBoost, selection.getMarketSelection().isBoost());

        mTvResult.setText(titleText);
        mTvResult.setMarketSelection(selection.getMarketSelection());

        // Sport icon
        mIvSportIcon.setImageDrawable(SportIcons.getSportDrawable(itemView.getContext(), selection.getMarketDetails()));

        // Event
        mTvEvent.setText(selection.getEventName());

        // Odds
        mTvOdds.setMarketSelection(selection.getMarketSelection());

        updateLiveIcon();

        // This reduces to "not focused, or the keyboard is hidden", so validation is skipped while
        // the user is typing with the keyboard up.
        if ((!mEditStake.hasFocus()) || (mEditStake.hasFocus() && !betTracker.isKeyboardVisible())) {
            validateStake(mEditStake.getStake(), false);
        }
    }

    /**
     * Does nothing until bind has set a selection; the stake type is copied only when the
     * controller has a defined type.
     */
    private void updateWinnings(BigDecimal stake) {
        if (selection != null) {
            if (betTracker.getSelectionType() != SelectionStake.SELECTION_STAKE_UNDEFINED) {
                selection.setStakeType(betTracker.getSelectionType());
            }
            selection.setStake(stake);
            String betText = "-";
            // A zero or negative stake shows "-"; for example, a stake of 5 shows the selection's
            // winnings formatted to two places.
            if (stake.compareTo(BigDecimal.ZERO) > 0) {
                betText = CurrencyFormatter.formatTwoPlaces(selection.calculateWinnings(currencyFormatter));
            }
            mTvWinnings.setText(betText);
        }
    }

    /**
     * Clones the current constraints, makes the winnings and their label visible, and animates the
     * bounds change; beginDelayedTransition must come before applyTo, or the change is not
     * animated.
     */
    private void showEditContainer(int duration) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mClEditContainer);
        constraintSet.setVisibility(ViewIds.winnings, View.VISIBLE);
        constraintSet.setVisibility(ViewIds.winnings_label, View.VISIBLE);

        androidx.transition.Transition transition = new androidx.transition.ChangeBounds();
        transition.setDuration(duration);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        androidx.transition.TransitionManager.beginDelayedTransition(mClEditContainer, transition);

        constraintSet.applyTo(mClEditContainer);

        mTvTextInputHint.setVisibility(View.GONE);

        // Fades the input in over half the duration, starting from its current alpha; with a
        // duration of 0 this is instant.
        ObjectAnimator.ofFloat(mTextInput, "alpha", mTextInput.getAlpha(), 1f)
                .setDuration(duration / 2)
                .start();
    }

    /**
     * A stake of zero or less is passed to the validator as null. On error, the field is disabled
     * and not focusable in touch mode; with no error it is enabled again. showViews chooses
     * between a faded and an instant show or hide of the error panel.
     */
    private void validateStake(BigDecimal stake, boolean showViews) {
        // Validate stake with entered amount
        boolean hasError = stakeValidator.hasSelectionError(selection, stake.compareTo(BigDecimal.ZERO) > 0 ? stake : null);

        if (hasError) {
            showErrorContainer(showViews);
            mEditStake.setEnabled(false);
            mEditStake.setFocusableInTouchMode(false);
            mErrorOddsTv.setVisibility(View.GONE);
            mErrorButtonOk.setVisibility(View.GONE);
            // Codes 1 to 5 each set their own message, and codes 3 and 4 also show the odds block;
            // any other code leaves the previous message text in place.
            int errorCode = stakeValidator.getSelectionErrorCode(selection, stake.compareTo(BigDecimal.ZERO) <= 0 ? null : stake);
            switch (errorCode) {
                case 1: {
                    mErrorTv.setText(StringResourceIds.error_not_enough_stake);
                    break;
                }
                case 2: {
                    mErrorTv.setText(StringResourceIds.error_max_selection_lost);
                    break;
                }
                case 3: {
                    mErrorTv.setText(itemView.getContext().getString(StringResourceIds.error_odds_limit) + " " + OddsFormatter.formatOdds(stakeValidator.getOddsLimit(selection)));
                    showOddsError();
                    break;
                }
                case 4: {
                    mErrorTv.setText(itemView.getContext().getString(StringResourceIds.error_min_odds) + " " + OddsFormatter.formatOdds(stakeValidator.getMinOdds()));
                    showOddsError();
                    break;
                }
                // Code 5 shows the OK button, resets the selection's stake to 0.00 and hides the
                // keyboard; the visible button also stops the no-error branch from hiding the
                // panel.
                case 5: {
                    mErrorButtonOk.setVisibility(View.VISIBLE);
                    mErrorTv.setText(String.format(itemView.getContext().getString(StringResourceIds.error_low_stake), CurrencyFormatter.formatTwoPlaces(stakeValidator.getLowStakeLimit())));
                    selection.setStake(new BigDecimal("0.00"));
                    betTracker.hideKeyboard();
                    break;
                }
            }
        } else {
            // While the OK button is visible, the panel stays open until onButtonOkClick hides it.
            if (mErrorButtonOk.getVisibility() == View.GONE) {
                hideErrorContainer(showViews);
            }
            mEditStake.setEnabled(true);
            mEditStake.setFocusableInTouchMode(true);
        }
    }

    private void showOddsError() {
        mErrorOddsTv.setVisibility(View.VISIBLE);
        SpannableStringBuilder message = new SpannableStringBuilder(itemView.getContext().getString(StringResourceIds.error_odds_header));
        message.append("\n");

        // The spans cover exactly the odds characters: if the header and newline take 12
        // characters and the odds are "2.50", they cover 12 to 16.
        int start = message.length();

        String odds = OddsFormatter.formatOdds(selection.getMarketSelection().getOdds());
        message.append(odds);
        message.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorIds.odds_highlight)), start, start + odds.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new FontStyleSpan(ViewExtensionKt.getTypeface(this.itemView, FontIds.odds)), start, start + odds.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new AbsoluteSizeSpan(itemView.getContext().getResources().getDimensionPixelSize(DimenIds.odds_text_size)), start, start + odds.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mErrorOddsTv.setText(message);

    }

    private String buildSelectionTitle() {
        String result = selection.getMarketSelection().getName();
        double handicap = selection.getMarketSelection().getHandicap();
        // A zero or negative handicap is left out; 1.5 is appended as " 1.5" in the current
        // locale's number format.
        if (handicap > 0) {
            result += String.format(LocaleManager.getCurrentLocale(), " %.1f", handicap);
        }
        return result;
    }

    private void updateLiveIcon() {
        ViewVisibility.setVisibleOrGone(mIvLiveIcon, selection.isLive());
    }

    private void hideErrorContainer(boolean isAnimated) {
        if (mErrorContainer.getVisibility() == View.VISIBLE) {
            if (isAnimated) {
                // The panel is set to GONE only when the fade ends, so it stays visible while it
                // fades; the alpha stays 0, which showErrorContainer overwrites on its next
                // fade-in.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mErrorContainer, "alpha", 1.0f, 0.0f).setDuration(300L);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mErrorContainer.setVisibility(View.GONE);
                    }
                });
                animator.start();
            } else {
                mErrorContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the winnings and shows the cashout and boost icons as the selection allows; the
     * header's end margin leaves room for the icons when the market allows cashout or the
     * selection is boosted.
     */
    private void hideEditContainer(int duration) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mClEditContainer);
        constraintSet.setVisibility(ViewIds.winnings, View.GONE);
        constraintSet.setVisibility(ViewIds.winnings_label, View.GONE);
        constraintSet.setVisibility(ViewIds.icon_cashout, selection.isCashoutAvailable() ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(ViewIds.icon_boost, selection.getMarketSelection().isBoost() ? View.VISIBLE : View.GONE);
        if (selection.getMarket().isAvailableForCashout() || selection.getMarketSelection().isBoost()) {
            constraintSet.setMargin(ViewIds.header_content, ConstraintSet.END, itemView.getContext().getResources().getDimensionPixelSize(DimenIds.margin_with_icons));
        } else {
            constraintSet.setMargin(ViewIds.header_content, ConstraintSet.END, itemView.getContext().getResources().getDimensionPixelSize(DimenIds.margin_without_icons));
        }

        androidx.transition.Transition transition = new androidx.transition.ChangeBounds();
        transition.setDuration(duration);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        androidx.transition.TransitionManager.beginDelayedTransition(mClEditContainer, transition);
        constraintSet.applyTo(mClEditContainer);

        // Fades the input out over half the duration, while the hint text is shown in its place.
        ObjectAnimator.ofFloat(mTextInput, "alpha", 1f, 0f)
                .setDuration(duration / 2)
                .start();
        mTvTextInputHint.setVisibility(View.VISIBLE);
    }

    private void onStakeFocusChanged(StateListener focusListener, View view, boolean hasFocus) {
        int pos = getAdapterPosition();
        // getAdapterPosition is negative when the holder has no current adapter position, and then
        // the adapter is not told.
        if (pos >= 0) {
            focusListener.onStateChanged(pos, hasFocus);
        }

        if (hasFocus) {
            // The first focus expands over 600 ms; later ones expand instantly.
            showEditContainer(introShown ? 0 : 600);
            introShown = true;
        } else {
            BigDecimal stake = mEditStake.getStake();
            validateStake(stake, true);
            // BigDecimal.equals also compares scale, so the container collapses only for a zero
            // stake with two decimals: 0.00 collapses, but 0 would not.
            if (stake.equals(new BigDecimal("0.00"))) {
                hideEditContainer(0);
            }
        }
    }

    private boolean onStakeEditorAction(TextView.OnEditorActionListener onEditorActionListener, TextView v, int actionId, KeyEvent event) {
        // Next and Done validate with animation first; every action is then passed to the
        // adapter's listener, whose result is returned.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            validateStake(mEditStake.getStake(), true);
        }
        return onEditorActionListener.onEditorAction(v, actionId, event);
    }

    private boolean onStakeTouch(View v, MotionEvent event) {
        this.focusStakeInput(mEditStake);
        return false;
    }

    private void onHintClick(View v) {
        // The hint is visible only while the container is collapsed, so tapping it expands the row
        // through the focus change.
        if (mTvTextInputHint.getVisibility() == View.VISIBLE) {
            mEditStake.requestFocus();
            focusStakeInput(mEditStake);
        }
    }

    private void onMissionClick(View v) {
        showInfoMessage(StringResourceIds.info_mission, v);
    }

    private void onBoostClick(View v) {
        showInfoMessage(StringResourceIds.info_boost, v);
    }

    private void setMissionIconVisible(Boolean missionIconVisible) {
        ViewVisibility.setVisibleOrGone(mIconMission, missionIconVisible);
    }

    private static MissionMarketSelection toMissionSelection(BettingSlipSelection selection) {
        return new MissionMarketSelection(selection.getMarketSelection().getId(), selection.isLive());
    }

    private static BigDecimal toOdds(BettingSlipSelection selection) {
        return NumberKt.toBigDecimal(selection.getMarketSelection().getOdds());
    }

    public void setStakeEnabled(boolean enabled) {
        mEditStake.setEnabled(enabled);
    }

    public void startEditing() {
        // Runs only once per holder, and never if the field has ever gained focus, because both
        // paths set introShown.
        if (!introShown) {
            introShown = true;
            showEditContainer(0);
            focusStakeInput(mEditStake);
            mEditStake.restoreCursor();
        }
    }

    void setLastPosition(boolean last) {
        mEditStake.setLast(last);
    }

    /*******************
     * Internal method *
     *******************/

    private void onStatusChanged(PlaceBetStatus status) {
        // The delete cross stops taking clicks while a bet placement is ongoing.
        mDeleteCrossView.setClickable(status != PlaceBetStatus.ONGOING);
    }

    private void onStakeTextChanged(CharSequence s) {
        // Ignores the raw text and reads the parsed stake from the field.
        BigDecimal stake = mEditStake.getStake();
        updateWinnings(stake);
    }

    /******************
     * Public methods *
     ******************/

    public void bind(BettingSlipSelection selection) {
        // Compares by reference, so a low-stake OK prompt survives rebinds of the same selection
        // object and is hidden only when a different one is bound.
        if (this.selection != selection) {
            mErrorButtonOk.setVisibility(View.GONE);
        }
        this.selection = selection;
        // Pushing the selection drives the dradalor eligibility subscription that updates the
        // mission icon.
        selectionRelay.accept(selection);

        BigDecimal stake = selection.getStake();

        // The field is rewritten only when it is not focused, so a rebind during typing keeps the
        // user's input.
        if (!mEditStake.hasFocus()) {
            mEditStake.moveCursorToStart();
            if (stake.compareTo(BigDecimal.ZERO) > 0) {
                // Set the amount
                mEditStake.setStake(stake);
                showEditContainer(0);
            } else {
                mEditStake.setText("0");
                // Hide the edit container
                hideEditContainer(0);
            }
        }

        // Winnings use the selection's stake; updateViews runs last, so its validation reads the
        // field value that was just set.
        updateWinnings(stake);
        updateViews();
    }

    public void releaseFocus() {
        BigDecimal stake = mEditStake.getStake();
        // Collapses only for a zero stake with scale 2, as in onStakeFocusChanged; clearing focus
        // then triggers its validation if the field had focus.
        if (stake.equals(new BigDecimal("0.00"))) {
            hideEditContainer(0);
        }
        mEditStake.clearFocus();
    }


    @OnClick(ViewIds.error_button_ok)
    public void onButtonOkClick() {
        // Hides the panel, zeroes and re-enables the field, then focuses it and opens the keyboard
        // so a new stake can be entered.
        hideErrorContainer(true);
        mEditStake.setEnabled(true);
        mEditStake.setStake(new BigDecimal("0.00"));
        mEditStake.requestFocus();
        focusStakeInput(mEditStake);
    }
}
