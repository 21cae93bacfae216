/*
 * Binds one selection of a multiple bet to a recycled list row: setItem stores the model, and
 * refreshViews copies the market, selection, odds, sport icon and badge visibility onto views that
 * ButterKnife fills in the constructor. A numeric code from the selection then picks an error or
 * neutral style, which can override what was just shown. While the row is attached, it listens to
 * the place-bet status stream and makes the delete cross unclickable during an ONGOING placement.
 * Taps on the delete cross send the bound selection to the selection listener. Taps on the four
 * badges send resolved info strings to the key listener.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import app.res.ViewIds;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import app.format.LocaleManager;
import app.format.ViewVisibility;

import res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;

import app.sport.icons.SportIcons;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener;
import com.jaldavex.sdk.extension.ContextExtensionsKt;
import com.jaldavex.sdk.extension.ViewExtensionKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import placebet.PlaceBetRepository;

import placebet.PlaceBetStatus;
import sport.injection.SportInjectorKt;

public class MultipleBetViewHolder extends RecyclerView.ViewHolder {

    @BindView(ViewIds.ICON_MISSION)
    protected ImageView mIconMission;

    @BindView(ViewIds.ICON_BOOST)
    protected ImageView mIconBoost;

    @BindView(ViewIds.ICON_CASHOUT)
    protected ImageView mIconCashout;

    @BindView(ViewIds.ICON_MULTIPLUS)
    protected ImageView mIconMultiplus;

    @BindView(ViewIds.IV_SPORT_ICON)
    ImageView mIvSportIcon;

    @BindView(ViewIds.TV_SPORT_EVENT)
    TextView mTvSportEvent;

    @BindView(ViewIds.IMAGE_VIEW_LIVE)
    ImageView mImageViewLive;

    @BindView(ViewIds.TV_RESULT)
    HandicapTextView mTvResult;

    @BindView(ViewIds.TV_ODDS_VALUE)
    GalsaVexOddTextView mTvOddsValue;

    @BindView(ViewIds.TV_ODDS_LABEL)
    TextView mTvOddsLabel;

    @BindView(ViewIds.ODDS_CONTAINER)
    ConstraintLayout mOddsContainer;

    @BindView(ViewIds.TV_ERROR)
    TextView mTvError;

    @BindView(ViewIds.DELETE_CROSS_VIEW)
    ImageView mDeleteCrossView;

    /**
     * Supplied by the injector call in the constructor, not by ButterKnife; the attach listener
     * reads it, so injection has to happen before the view can be attached.
     */
    PlaceBetRepository bettingSlipStore;

    private BettingSlipSelectionListener deleteListener;
    private BettingSlipKeyListener actionListener;

    /**
     * Set only by setItem; refreshViews, the helpers and the click handlers all dereference it, so
     * setItem must run before any of them.
     */
    private MultipleBetItemModel item;

    public static final int VIEW_TYPE = LayoutIds.BETTING_SLIP_MULTIPLE;

    public MultipleBetViewHolder(final View view,
                                 final BettingSlipSelectionListener deleteListener,
                                 final BettingSlipKeyListener actionListener) {
        super(view);
        // Fills every @BindView field from view; the click listeners set below use these fields,
        // so binding must come first.
        ButterKnife.bind(this, view);
        SportInjectorKt.viewSportInjector(view).inject(this);

        // Enlarges the delete cross's touch area by a factor of 2.5 on each axis through the
        // shared view extension.
        ViewExtensionKt.expandTouchableAreaByScale(mDeleteCrossView, 2.5f, 2.5f);

        this.deleteListener = deleteListener;
        this.actionListener = actionListener;

        // Subscribes on each attach rather than once, since RecyclerView rows detach and reattach
        // as they scroll.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // RxLifecycleAndroid.bindView ends this subscription when the view detaches, so
                // repeated attaches do not stack subscribers; observeOn moves delivery to the main
                // thread because setClickable touches a view.
                bettingSlipStore.getPlacedBetsObservable().observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleAndroid.bindView(view))
                        .subscribe(placeBetStatus -> setDeleteCrossClickable(placeBetStatus));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            private void setDeleteCrossClickable(PlaceBetStatus placeBetStatus) {
                // Only ONGOING disables the cross; any other status makes it clickable again.
                mDeleteCrossView.setClickable(placeBetStatus != PlaceBetStatus.ONGOING);
            }
        });

        mDeleteCrossView.setOnClickListener(this::onDeleteClicked);
        mIconMission.setOnClickListener(this::onMissionClicked);
        mIconBoost.setOnClickListener(this::onBoostClicked);
        mIconCashout.setOnClickListener(this::onCashoutClicked);
        mIconMultiplus.setOnClickListener(this::onMultiplusClicked);
    }

    public void setItem(MultipleBetItemModel item) {
        this.item = item;
        refreshViews();
    }

    protected void refreshViews() {
        BettingSlipSelection bettingSlipSelection = item.getBettingSlipSelection();
        // Market name "Total goals" with selection label "Over 2.5" gives "Total goals : Over
        // 2.5".
        String result = String.format("%s : %s", bettingSlipSelection.getMarket().getName(), buildSelectionLabel());
        // Resets the odds and error views first, because a recycled row may still show the hidden
        // odds and visible error of an earlier item; updateErrorState hides them again where
        // needed.
        mTvOddsLabel.setVisibility(View.VISIBLE);
        mTvOddsValue.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
        mTvResult.setText(result);
        mIvSportIcon.setImageDrawable(SportIcons.getSportDrawable(itemView.getContext(), bettingSlipSelection.getMarketDetails()));
        mTvSportEvent.setText(bettingSlipSelection.getSelectionName());
        mTvOddsValue.updateFromMarketSelection(bettingSlipSelection.getSelectionDto(), item.getBoostedOdds());
        // These badge states are provisional: codes 1 and 2 in updateErrorState hide cashout,
        // multiplus and boost again, while the mission badge keeps the state set here.
        ViewVisibility.setVisibleOrGone(mIconCashout, bettingSlipSelection.canCashout());
        ViewVisibility.setVisibleOrGone(mIconMultiplus, bettingSlipSelection.canUseMultiplus());
        ViewVisibility.setVisibleOrGone(mIconBoost, bettingSlipSelection.getSelectionDto().isBoost());
        ViewVisibility.setVisibleOrGone(mIconMission, item.isMissionEligible());
        // updateErrorState must stay last, because applyNeutralStyle replaces the sport icon drawn
        // above with a placeholder.
        updateLiveIndicator();
        updateErrorState();
    }

    /**
     * Shared by codes 1, 2, 6 and 7; it colours the odds container neutral and swaps the sport
     * icon for the placeholder drawable.
     */
    private void applyNeutralStyle() {
        mOddsContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), ColorIds.NEUTRAL));
        mIvSportIcon.setImageDrawable(ContextExtensionsKt.getDrawableCompat(itemView.getContext(), DrawableIds.SPORT_PLACEHOLDER));
    }

    private void updateLiveIndicator() {
        ViewVisibility.setVisibleOrGone(mImageViewLive, item.getBettingSlipSelection().isLive());
    }

    // Statuses 1 and 2 hide the odds and show an error text; 6 and 7 only apply the neutral style.
    private void updateErrorState() {
        // Any value other than 1, 2, 6 or 7, such as 0, falls to the default branch and restores
        // the default container colour, which a recycled row needs after a neutral item.
        switch (item.getBettingSlipSelection().getQuantity()) {
            case 1: {
                applyNeutralStyle();
                mIconBoost.setVisibility(View.GONE);
                mIconMultiplus.setVisibility(View.GONE);
                mIconCashout.setVisibility(View.GONE);
                mTvOddsLabel.setVisibility(View.GONE);
                mTvOddsValue.setVisibility(View.GONE);
                this.mTvError.setText(StringResourceIds.SELECTION_OUT_OF_RANGE_ERROR);
                this.mTvError.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                applyNeutralStyle();
                mIconBoost.setVisibility(View.GONE);
                mIconMultiplus.setVisibility(View.GONE);
                mIconCashout.setVisibility(View.GONE);
                mTvOddsLabel.setVisibility(View.GONE);
                mTvOddsValue.setVisibility(View.GONE);
                this.mTvError.setText(StringResourceIds.SELECTION_SUSPENDED_ERROR);
                this.mTvError.setVisibility(View.VISIBLE);
                break;
            }
            case 6:
            case 7:
                applyNeutralStyle();
                break;
            default:
                mOddsContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), ColorIds.DEFAULT));
        }
    }

    /**
     * Appends the handicap with one decimal in the current locale only when it is positive: name
     * "Over" with handicap 2.5 gives "Over 2.5", while 0 or -1.5 leave just "Over"; a comma locale
     * gives "Over 2,5".
     */
    private String buildSelectionLabel() {
        BettingSlipSelection bettingSlipSelection = item.getBettingSlipSelection();
        final String selectionLabel = bettingSlipSelection.getSelectionDto().getName();
        final double handicap = bettingSlipSelection.getSelectionDto().getHandicap();
        return handicap > 0 ? selectionLabel + String.format(LocaleManager.getCurrentLocale(), " %.1f", handicap)
                : selectionLabel;
    }

    private void onMissionClicked(View view) {
        dispatchStringAction(StringResourceIds.MISSION_INFO, view);
    }

    private void onBoostClicked(View view) {
        dispatchStringAction(StringResourceIds.BOOST_INFO, view);
    }

    private void onCashoutClicked(View view) {
        dispatchStringAction(StringResourceIds.CASHOUT_INFO, view);
    }

    private void onMultiplusClicked(View view) {
        dispatchStringAction(StringResourceIds.MULTIPLUS_INFO, view);
    }

    /**
     * Passes the selection of the item currently bound, so a recycled row reports what it shows
     * now.
     */
    private void onDeleteClicked(View view) {
        deleteListener.onSelectionChanged(item.getBettingSlipSelection());
    }

    /**
     * Resolves the resource id to text in the row's context and sends it along with the tapped
     * view; with no action listener the tap is ignored.
     */
    private void dispatchStringAction(int actionCode, View view) {
        if (actionListener != null) {
            actionListener.onKeyPressed(itemView.getContext().getString(actionCode), view);
        }
    }

}
