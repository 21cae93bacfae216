/*
 * Builds the popular screen's Epoxy list from the item list and the loading flag. Each build adds
 * a header model, then either three shimmer placeholders or the models for the items, then a
 * footer. An event expands into a banner card, a scoreboard card of the type matching its
 * scoreboard state, and an odds row, all keyed by the event id. Each banner maps to one model. The
 * click callbacks come in through the constructor and are handed unchanged to the models.
 */
package com.jaldavex.offer.ui.popular

import android.util.Pair
import com.airbnb.epoxy.Typed3EpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.match.ui.card.EventBannerEpoxyItem
import com.jaldavex.match.ui.card.LayoutOddsEpoxyItem
import com.jaldavex.match.ui.card.ListScoreboardEpoxyItem
import com.jaldavex.match.ui.card.NoContestantScoreboardCard
import com.jaldavex.match.ui.card.StandardScoreboardCard
import com.jaldavex.offer.ui.popular.banner.BonusBannerViewItemEpoxy as BonusBannerViewItem
import com.jaldavex.offer.ui.popular.banner.PopularBannerCallback
import com.jaldavex.offer.ui.popular.banner.ReminderBannerViewItemEpoxy as ReminderBannerViewItem
import com.jaldavex.offer.ui.popular.banner.TlsGenericBannerViewItemEpoxy as TlsGenericBannerViewItem
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import com.jaldavex.architecture.extensions.exhaustive
import app.epoxy2.PlaceholderEpoxyModel
import reminder.ReminderAction
import app.match.card.EventCardShimmerViewEpoxy as EventCardShimmerEpoxyModel

/**
 * The three type parameters match, in order, the item list, the loading flag and the refresh flag
 * received by `buildModels`.
 */
class PopularListController(
    private val onOddsClick: (eventId: Long, betOptionId: Long, redirectToLive: Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (eventId: Long) -> Unit,
    private val onCardClick: (eventId: Long) -> Unit,
    private val onReminderActionClick: (ReminderAction) -> Unit,
    private val onReminderCloseClick: () -> Unit,
    private val onBonusBannerClick: () -> Unit,
    private val inAppMessageListener: PopularBannerCallback,
) : Typed3EpoxyController<List<PopularItem>, Boolean, Boolean>() {

    companion object {
        /**
         * Number of shimmer placeholders shown while loading, giving the ids `loading-0` to
         * `loading-2`.
         */
        private const val NB_LOADING_ITEM = 3
    }

    /**
     * Epoxy calls this with the three values given to `setData` and diffs each new build against
     * the last one by model id.
     */
    override fun buildModels(data: List<PopularItem>, isLoadingVisible: Boolean, isRefreshVisible: Boolean) {
        // The header is added in both loading and loaded states, so the list always starts with
        // the same model.
        EmptyBindingModel.id("emptyItem").addTo(this)
        // While loading, the items are not read at all, even if some are present.
        if (isLoadingVisible) {
            for (i in 0 until NB_LOADING_ITEM) {
                EventCardShimmerEpoxyModel(logoVisible = true).id("loading-$i").addTo(this)
            }
        } else {
            // The `when` below is an expression: each branch yields one model that the shared
            // `addTo` after it adds. Reminder ids use the list index, while the freebet and bonus
            // banners use constant ids.
            data.forEachIndexed { index, bannerItemData ->
                when (bannerItemData) {
                    is PopularItem.Event -> {
                        val element = bannerItemData.viewState
                        // Added immediately, so the banner card stays in the list even when the
                        // scoreboard is null and the branch returns early.
                        EventBannerEpoxyItem(
                            eventId = element.eventId,
                            viewState = element.eventCardBannerViewState,
                            backgroundColorRes = element.backgroundColorRes,
                            onCardClick = onCardClick
                        ).id("card-banner-${bannerItemData.id}").addTo(this)

                        // The card type follows the runtime type of the scoreboard state; for
                        // example, a `ListScoreboardViewState` gives a `ListScoreboardEpoxyItem`
                        // with the id `scoreboard-<eventId>`.
                        when (val scoreboardViewState = element.scoreboardViewState) {
                            is StandardScoreboardViewState -> StandardScoreboardCard(
                                eventId = element.eventId,
                                viewState = scoreboardViewState,
                                onCardClick = onCardClick,
                                backgroundColorRes = element.backgroundColorRes
                            )
                            is ListScoreboardViewState -> ListScoreboardEpoxyItem(
                                eventId = element.eventId,
                                viewState = scoreboardViewState,
                                backgroundColorRes = element.backgroundColorRes,
                                onCardClick = onCardClick
                            )
                            is NoContestantScoreboardViewState -> NoContestantScoreboardCard(
                                eventId = element.eventId,
                                backgroundColorRes = element.backgroundColorRes,
                                viewState = scoreboardViewState,
                                onCardClick = onCardClick
                            )
                            // An event without a scoreboard gets neither scoreboard nor odds
                            null -> return@forEachIndexed
                        }.id("scoreboard-${bannerItemData.id}").addTo(this)
                        // Not added here: as the branch's last value, it is added by the `addTo`
                        // after the `when`. For event id 42, this yields the ids `card-banner-42`,
                        // `scoreboard-42` and `odds-42`.
                        LayoutOddsEpoxyItem(
                            viewState = element,
                            backgroundColorRes = element.backgroundColorRes,
                            onOddsClick = onOddsClick,
                            onEmptyMarketClick = onEmptyMarketClick
                        ).id("odds-${bannerItemData.id}")
                    }
                    is PopularItem.Reminder -> ReminderBannerViewItem(
                        bannerItemData.viewState,
                        onReminderActionClick,
                        onReminderCloseClick
                    ).id("banner-$index")
                    is PopularItem.FreebetBanner -> TlsGenericBannerViewItem(
                        bannerItemData.item,
                        inAppMessageListener
                    ).id("tls")
                    is PopularItem.BonusBanner -> BonusBannerViewItem(
                        viewState = bannerItemData.viewState,
                        onBonusBannerClick = onBonusBannerClick
                    ).id("bonus")
                }.addTo(this).exhaustive
            }
        }
        // Added after both branches, so the footer is always the last model.
        PlaceholderEpoxyModel.id("footer").addTo(this)
    }

    /**
     * Keeps the same seven callbacks so a controller can be built later. Each `create` call
     * returns a new controller wired to them.
     */
    class ControllerFactory(
        private val onOddsClick: (eventId: Long, betOptionId: Long, redirectToLive: Pair<Int, Int>) -> Unit,
        private val onEmptyMarketClick: (eventId: Long) -> Unit,
        private val onCardClick: (eventId: Long) -> Unit,
        private val onReminderActionClick: (ReminderAction) -> Unit,
        private val onReminderCloseClick: () -> Unit,
        private val onBonusBannerClick: () -> Unit,
        private val inAppMessageListener: PopularBannerCallback
    ) {
        fun create(): PopularListController {
            return PopularListController(
                onOddsClick = onOddsClick,
                onEmptyMarketClick = onEmptyMarketClick,
                onCardClick = onCardClick,
                onReminderActionClick = onReminderActionClick,
                onReminderCloseClick = onReminderCloseClick,
                onBonusBannerClick = onBonusBannerClick,
                inAppMessageListener = inAppMessageListener
            )
        }
    }
}
