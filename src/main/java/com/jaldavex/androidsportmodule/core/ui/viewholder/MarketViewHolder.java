/*
 * Holds one market row in a recycler list: its name, a hint icon, cashout, multiplus and boost
 * badges, and two MarketSelectionsView instances fed from the presenter's primary and secondary
 * states. The constructor binds views, gets its collaborators through the sport injector and wires
 * clicks. bind updates the row for a new presenter, resetting both selection views before handing
 * them their state. Hint taps publish the market description as a transient message and track the
 * tooltip. Badge taps track the badge type and call the navigator with a shared-transition or
 * animation view.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import app.res.ViewIds;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.LifecycleTransformer;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.format.ViewVisibility;
import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartHolder;
import app.galsavex.MarketSlipPresenter;
import app.logging2.ThrowableLoggingKt;
import app.match.detail.BoostType;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import message.TransientAppMessage;
import sport.injection.SportInjectorKt;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.extension.ViewExtensionKt;

public class MarketViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout resource for this row, exposed for whoever inflates it.
     */
    public static final int layoutId = LayoutIds.marketViewHolder;

    @BindView(ViewIds.marketName)
    TextView mTvMarketName;
    @BindView(ViewIds.marketHint)
    ImageView mTvMarketHint;
    @BindView(ViewIds.marketHintBackgroundAnimated)
    View mTvMarketHintBackgroundAnimated;
    @BindView(ViewIds.cashout)
    ImageView mIvCashout;
    @BindView(ViewIds.cashoutSharedTransition)
    View mIvCashoutSharedTransition;
    @BindView(ViewIds.multiplusSharedTransition)
    View mIvMultiplusSharedTransition;
    @BindView(ViewIds.multiplus)
    ImageView mIvMultiplus;
    @BindView(ViewIds.boost)
    ImageView mIvBoost;
    @BindView(ViewIds.boostAnimation)
    View mIvBoostAnimation;
    @BindView(ViewIds.marketSelectionsView)
    MarketSelectionsView mMarketSelectionsView;
    @BindView(ViewIds.secondMarketSelectionsView)
    MarketSelectionsView mSecondMarketSelectionsView;

    /**
     * Package-visible so they can be assigned from outside the class, as MarketViewHolderInjector
     * does; the click handlers read them without null checks.
     */
    AppMessageHandler messageDisplayer;
    BettingSlipCartHolder marketViewModelFactory;
    BettingSlipTracker bettingTracker;
    AppNavigator navigator;

    /**
     * Presenter from the last bind; null until bind runs, which onHintClick checks for.
     */
    private MarketSlipPresenter marketViewModel;
    private OddClickListener oddClickListener;

    /**
     * Views are bound first so the injection and click wiring below find non-null fields.
     */
    public MarketViewHolder(final View itemView, OddClickListener oddClickListener, final LifecycleTransformer lifecycleSubject) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        this.oddClickListener = oddClickListener;

        // Done before any click can arrive, since the badge handlers use the tracker and navigator
        // directly.
        SportInjectorKt.viewSportInjector(itemView).injectMarketViewHolder(this);

        ViewExtensionKt.expandTouchableAreaByScale(mTvMarketHint, 3.0F, 3.0F);

        mTvMarketHint.setOnClickListener(this::onHintClick);

        // Tapping the market name behaves the same as tapping the hint icon.
        mTvMarketName.setOnClickListener(this::onHintClick);

        mIvCashout.setOnClickListener(clickView -> onCashoutClick(itemView, clickView));
        mIvMultiplus.setOnClickListener(clickView -> onMultiplusClick(itemView, clickView));
        mIvBoost.setOnClickListener(clickView -> onBoostClick(itemView, clickView));

    }

    /**
     * Does nothing when the market has no description. Otherwise it publishes the description HTML
     * with the hint label and the animated hint background view, and tracks the tooltip only when
     * the market is non-null.
     */
    private void onHintClick(View view) {
        if (marketViewModel == null) {
            ThrowableLoggingKt.logThrowable(new IllegalStateException("View Model should not be null when holder is handling"));
            return;
        }
        if (marketViewModel.hasDescription()) {
            messageDisplayer.publish(
                    TransientAppMessage.ofHtml(
                            null,
                            marketViewModel.getDescriptionHtml(),
                            view.getContext().getString(StringResourceIds.marketHintLabel),
                            mTvMarketHintBackgroundAnimated));
            MarketDto market = marketViewModel.getMarket();
            if (market != null) {
                bettingTracker.trackMarketTypeTooltip(
                        market.getFormattedName(),
                        market.getId(),
                        marketViewModel.getBoundCategory());
            }
        }
    }

    /**
     * The second parameter is the tapped badge and is not used; the Activity comes from the row's
     * context, so the cast throws if that context is not an Activity.
     */
    private void onCashoutClick(View itemView, View ignored) {
        bettingTracker.trackMarketLogos(BoostType.CASHOUT);
        navigator.showBonusTooltip(
                (Activity) itemView.getContext(),
                mIvCashoutSharedTransition);
    }

    private void onMultiplusClick(View itemView, View ignored) {
        bettingTracker.trackMarketLogos(BoostType.MULTIPLUS);
        navigator.hideBonusTooltip(
                (Activity) itemView.getContext(),
                mIvMultiplusSharedTransition);
    }

    /**
     * Same pattern as the other badges, passing the boost animation view to the navigator.
     */
    private void onBoostClick(View itemView, View ignored) {
        bettingTracker.trackMarketLogos(BoostType.BOOST);
        navigator.animateBonusView(
                (Activity) itemView.getContext(),
                mIvBoostAnimation);
    }

    /**
     * One listener is shared by both selection views, and bind does not replace it.
     */
    public void bindSeeLessListener(SeeLessListener seeLessListener) {
        mMarketSelectionsView.setSeeLessListener(seeLessListener);
        mSecondMarketSelectionsView.setSeeLessListener(seeLessListener);
    }

    /**
     * Needs a non-null presenter with a non-null market, since both are dereferenced. The reset
     * and the odd listener must come before setViewModel, because setViewModel binds items with
     * the listener it holds and counts columns from zero.
     */
    public void bind(MarketSlipPresenter marketViewModel) {

        this.marketViewModel = marketViewModel;

        final MarketDto market = marketViewModel.getMarket();

        mTvMarketName.setText(market.getFormattedName());

        ViewVisibility.setVisibleOrGone(mIvCashout, market.isAvailableForCashout());
        ViewVisibility.setVisibleOrGone(mIvMultiplus, market.isAvailableForMultiplus());
        ViewVisibility.setVisibleOrGone(mIvBoost, market.hasBoost());

        ViewVisibility.setVisibleOrGone(mTvMarketHint, marketViewModel.hasDescription());
        ViewVisibility.setVisibleOrGone(mTvMarketHintBackgroundAnimated, marketViewModel.hasDescription());

        mMarketSelectionsView.reset();
        mSecondMarketSelectionsView.reset();

        mMarketSelectionsView.setOddClickListener(oddClickListener);
        mSecondMarketSelectionsView.setOddClickListener(oddClickListener);

        mMarketSelectionsView.setViewModel(marketViewModel.getPrimaryState());
        mSecondMarketSelectionsView.setViewModel(marketViewModel.getSecondaryState());
    }

    /**
     * Called by MarketSelectionsView when the user collapses its see-more panel.
     */
    public interface SeeLessListener {
        void onSeeLess();
    }


}
