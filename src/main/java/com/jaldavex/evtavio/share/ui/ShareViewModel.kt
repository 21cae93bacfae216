/*
 * Builds the state and effects for a screen that shares one or more bets as an image. The bet list
 * and tab type come from saved state at construction, and `init` derives the texts, colours, flags
 * and item view states once, mostly from the first bet's result. Share or cancel actions record
 * analytics, hide the controls through `setVisible(false)`, and then send scroll and close
 * effects. `shareScreenshot` gets an image-share helper, shares a bitmap from the caller, and
 * makes the controls visible again on success or error. `isVisible` links these paths, because the
 * share and cancel handlers ignore calls while it is false.
 */
package com.jaldavex.evtavio.share.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.analytics2.ShareBetScreen
import app.bet.viewstate.BetViewStateMapper
import app.bets3.BetListTab
import app.di.factories.ImageShareHelper
import app.logging2.Logger
import app.evtavio.state.MyBetsReportViewState
import app.evtavio.state.UserItemUiState
import app.ui2.ResourceProvider
import app.ui2.StyledTextFactory
import com.jaldavex.architecture.extensions.exhaustive
import viewstate.LiveTvIconViewState
import viewstate.MarketNumberViewState
import reg.jaldavex.sport.R.drawable as BetResultColors
import reg.jaldavex.sport.R.color as ColorResources
import betting.live.StringResources
import cashout.analytics.CashoutAnalytics
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.bet.BetResult
import com.jaldavex.scoreboard.ui.view.createLightConfig
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.toAutoDecimalString
import com.jaldavex.toolbar.ToolbarClickEvent as JaldavexSimpleToolbarClickEvent
import com.jaldavex.toolbar.SimpleToolbarViewState
import com.jaldavex.user.UserSessionManager
import config.AppBuildConstants
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

class ShareViewModel(
    appContext: Context,
    private val spannableStringFactory: StyledTextFactory,
    private val userManager: UserSessionManager,
    private val resourceProvider: ResourceProvider,
    private val sharingScreenHelperProvider: ImageShareHelper.Factory,
    private val exceptionLogger: Logger,
    private val myBetsAnalyticsManager: CashoutAnalytics,
    private val appBuildConstants: AppBuildConstants,
    private val myBetsItemViewStateConverter: BetViewStateMapper,
    savedStateHandle: SavedStateHandle
): ActivityBaseViewModel<ShareViewState, ShareViewEffect>(
    appContext,
    ShareViewState()
) {
    /**
     * The list is read under the same "Bet" key that `createArguments` writes, and `!!` makes
     * construction throw if the key is absent. Most derived values call `first()`, so an empty
     * list throws during `init`.
     */
    private val bets = savedStateHandle.get<List<Bet>>("Bet")!!
    private val shareType = savedStateHandle.get<BetListTab>("share_type")!!
    /**
     * This becomes false once a share or cancel has finished, and only the screenshot callbacks
     * set it back to true. While it is false, further share and cancel calls are dropped, so
     * analytics is not tracked twice.
     */
    private var isVisible = true
    private val winColor = BetResultColors.WIN
    private val lostColor = BetResultColors.LOST
    private val voidColor = BetResultColors.VOID

    /**
     * The controller's callback runs `refreshViewState`, which toggles the expanded state of a
     * first item that is a multiple bet.
     */
    val shareListController: ShareListController by lazy {
        ShareListController { refreshViewState() }
    }
    /**
     * This is computed once, on first use, from the first bet only. A pending bet maps by tab:
     * BET_RECAP gives BetPlacedShare and MY_BETS gives PotentialWinningsShare. A lost bet gives
     * LostShare, and any other settled result gives WonShare.
     */
    private val shareViewModelData by lazy {
        bets.first().mapBetResult { result ->
            val screen = when (shareType) {
                BetListTab.BET_RECAP -> ShareBetScreen.BetPlacedShare
                BetListTab.MY_BETS -> ShareBetScreen.PotentialWinningsShare
            }
            result.selectByBetResult(screen, ShareBetScreen.WonShare, ShareBetScreen.LostShare)
        }
    }

    /**
     * The helper is created lazily, so the file name, folder and package name are fixed at first
     * use and the same object is used by every `shareScreenshot` call.
     */
    private val sharingScreenHelperAsync by lazy {
        sharingScreenHelperProvider.createAsync(
            "shareMyBet.png",
            "screenshots",
            appBuildConstants.packageName
        )
    }

    /**
     * Visibility is restored before the share activity opens, so the controls are back when the
     * user returns.
     */
    private val onScreenshotReady = Consumer<Intent> {
        setVisible(true)
        sendEffect(ShareViewEffect.OpenShareActivity(it))
    }

    /**
     * The error is logged and a toast is shown, after the hidden controls are made visible again.
     */
    private val onScreenshotError = Consumer<Throwable> {
        setVisible(true)
        exceptionLogger.logWithMessage(it)
        sendEffect(ShareViewEffect.ShowToast)
    }

    /**
     * Every field is computed a single time here. Only `refreshViewState` and `setVisible` change
     * the state later. Expanding is allowed only when one bet is shared.
     */
    init {
        updateState {
            ShareViewState(
                toolbarViewState = createShareToolbarViewState(),
                marketNumberViewState = getBetResultToggleState(),
                shareTextWinRequiredCount = getWinRequiredCountForBets(),
                hasWonBets = hasWonBetsForList(),
                shareText = getShareTextForBets(),
                shareButtonVisible = true,
                allowEditExpandBets = bets.size <= 1,
                myBetsItemViewState = bets.map {
                    it.toViewState()
                        .buildShareItem()
                }
            )
        }
    }

    /**
     * The first bet's result goes through `getBetResultAmount` and is then formatted, so a lost
     * bet shows the text for 0.0.
     */
    private fun getSingleBetAmountText() =
        bets.first().mapBetResult { result ->
            getBetResultAmount(result)
        }.toAutoDecimalString()

    /**
     * Pending bets count their potential winnings, lost bets count 0.0, and every other result
     * counts its actual winnings.
     */
    private fun getBetResultAmount(result: BetResult) = when (result) {
        is BetResult.Canceled -> result.winnings
        is BetResult.Lost -> 0.0
        is BetResult.Cashout -> result.winnings
        is BetResult.NotSet -> result.potentialWinnings
        is BetResult.Voided -> result.winnings
        is BetResult.Won -> result.winnings
    }.exhaustive

    private fun buildResultShareText(): CharSequence {
        val title = getString(StringResources.SHARE_RESULT)
        // With two bets, one won for 12.5 and one pending with 30.0 potential, the sum is 42.5. A
        // single bet goes through the same per-result amount rule.
        val amount = if (bets.size == 1) {
            getSingleBetAmountText()
        } else {
            // A settled bet adds the amount it settled with instead of potential winnings.
            bets.sumOf {
                getBetResultAmount(it.report.result)
            }.toAutoDecimalString()
        }
        return spannableStringFactory.styled(title + "\n" + amount)
            .colorFirst(title, getColor(ColorResources.SECONDARY))
            .colorFirst(amount, getColor(ColorResources.PRIMARY))
    }

    private fun buildSingleBetShareText(): CharSequence {
        val title = getString(StringResources.SHARE_SINGLE_BET)
        val amount = getSingleBetAmountText()
        return spannableStringFactory.styled(title + "\n" + amount)
            .colorFirst(title, getColor(ColorResources.SECONDARY))
            .colorFirst(amount, getColor(ColorResources.PRIMARY))
    }

    /**
     * With no logged-in user the name is empty, so the text is just the title followed by a
     * newline.
     */
    private fun buildUserNameShareText(): CharSequence {
        val title = getString(StringResources.SHARE_USERNAME)
        val userName = userManager.userLoggedIn?.user?.firstName ?: ""
        return spannableStringFactory.styled(title + "\n" + userName)
            .colorFirst(title, getColor(ColorResources.PRIMARY))
            .colorFirst(userName, getColor(ColorResources.SECONDARY))
    }

    /**
     * Kotlin evaluates all three arguments before the choice is made, so every text is built even
     * though only one is kept. A pending first bet gets the result total, a lost one gets the
     * user-name text, and any other settled bet gets the single-bet amount.
     */
    private fun getShareTextForBets() = bets.first().mapBetResult { result ->
        result.selectByBetResult<CharSequence>(
            notSet = buildResultShareText(),
            settled = buildSingleBetShareText(),
            lost = buildUserNameShareText()
        )
    }

    /**
     * For a lost bet the market-number view is turned off and has no text. For pending and other
     * settled bets it shows the question or exclamation greeting.
     */
    private fun getBetResultToggleState() = bets.first().mapBetResult { result ->
        result.selectByBetResult(
            notSet = MarketNumberViewState(true, buildUserQuestionShareText()),
            settled = MarketNumberViewState(true, buildUserExclamationShareText()),
            lost = MarketNumberViewState(false, null)
        )
    }

    /**
     * A pending bet gives WIN, a settled bet that was not lost gives WIN, and a lost bet gives
     * LOST.
     */
    private fun getWinRequiredCountForBets() = bets.first().mapBetResult { result ->
        result.selectByBetResult(
            notSet = winColor,
            settled = winColor,
            lost = lostColor,
        )
    }

    /**
     * A pending first bet also counts as true here, just like any settled result other than lost.
     */
    private fun hasWonBetsForList() = bets.first().mapBetResult { result ->
        result.selectByBetResult(
            notSet = true,
            settled = true,
            lost = false
        )
    }

    private fun buildUserQuestionShareText(): CharSequence {
        val primaryColor = getColor(ColorResources.PRIMARY)
        val secondaryColor = getColor(ColorResources.SECONDARY)
        val myBetRecapTitle = getString(StringResources.SHARE_QUESTION)
        // The suffix is added even with no user, so the text becomes the title, two spaces and
        // "?".
        val userName = userManager.userLoggedIn?.user?.firstName.orEmpty() + " ?"
        return spannableStringFactory.styled("$myBetRecapTitle $userName")
            .colorFirst(myBetRecapTitle, primaryColor)
            .colorFirst(userName, secondaryColor)
    }

    private fun buildUserExclamationShareText(): CharSequence {
        val primaryColor = getColor(ColorResources.PRIMARY)
        val secondaryColor = getColor(ColorResources.SECONDARY)
        val myBetRecapTitle = getString(StringResources.SHARE_EXCLAMATION)
        val userName = userManager.userLoggedIn?.user?.firstName.orEmpty() + " !"
        return spannableStringFactory.styled("$myBetRecapTitle $userName")
            .colorFirst(myBetRecapTitle, primaryColor)
            .colorFirst(userName, secondaryColor)
    }

    // Picks one value for a pending bet, one for a lost bet and one for any other settled bet
    private fun <T> BetResult.selectByBetResult(
        notSet: T,
        settled: T,
        lost: T,
    ): T = when(this) {
        is BetResult.NotSet -> notSet
        is BetResult.Lost -> lost
        is BetResult.Canceled, is BetResult.Cashout, is BetResult.Voided, is BetResult.Won -> settled
    }.exhaustive

    /**
     * Every bet subtype carries `report.result`. Because this `when` has no else branch, a new
     * subtype must be listed here before the code compiles.
     */
    private fun <R> Bet.mapBetResult(
        mapper: (BetResult) -> R
    ): R = when (this) {
        is Bet.Single, is Bet.Multiple, is Bet.System -> mapper(report.result)
    }.exhaustive

    /**
     * CloseClick sends the NoOp effect, and ShareClick does nothing in this handler. The
     * subscription is disposed when the view model is cleared.
     */
    fun bindToolbarClicks(observable: Observable<JaldavexSimpleToolbarClickEvent>) {
        observable
            .subscribe {
                when (it) {
                    JaldavexSimpleToolbarClickEvent.CloseClick -> sendEffect(ShareViewEffect.NoOp)
                    JaldavexSimpleToolbarClickEvent.ShareClick -> Unit
                }.exhaustive
            }.disposeOnCleared()
    }

    private fun createShareToolbarViewState() =
        SimpleToolbarViewState(false, true)

    fun refreshViewState() {
        updateState { applyBetRecapState() }
    }

    /**
     * Only the first item is toggled, and only if it is a multiple bet. The other items are
     * appended unchanged, and a single bet leaves the state as it is.
     */
    private fun ShareViewState.applyBetRecapState(): ShareViewState {
        val item = myBetsItemViewState.first()
        return when (item) {
            is MyBetsReportViewState.Multiple -> {
                copy(
                    myBetsItemViewState = listOf(
                        item.copy(
                            headerViewState = item.headerViewState.copy(
                                isExpanded = !item.headerViewState.isExpanded
                            )
                        )
                    ) + myBetsItemViewState.drop(1)
                )
            }
            is MyBetsReportViewState.Single -> this
        }
    }

    /**
     * On every resume, a user who is no longer logged in triggers the same NoOp effect as the
     * close click.
     */
    override fun onResume() {
        if(!userManager.isLoggedIn) {
            sendEffect(ShareViewEffect.NoOp)
        }
    }

    override fun onStart() {
        // The first call computes the lazy analytics screen, and later calls reuse that value.
        myBetsAnalyticsManager.trackScreenView(shareViewModelData)
    }

    /**
     * Analytics runs before the controls are hidden, and the guard keeps a repeated tap from
     * tracking again.
     */
    fun onShareClicked() {
        if (!isVisible) return
        myBetsAnalyticsManager.trackShareCta(shareViewModelData)
        sendShareFinishedEffects()
    }

    fun onShareCancelled() {
        if (!isVisible) return
        myBetsAnalyticsManager.trackShareScreenshot(shareViewModelData)
        sendShareFinishedEffects()
    }

    /**
     * The state is hidden before the scroll and close effects are sent, in that order.
     */
    private fun sendShareFinishedEffects() {
        setVisible(false)
        sendEffect(ShareViewEffect.ScrollToTop)
        sendEffect(ShareViewEffect.Close)
    }

    /**
     * The inner share subscription is tied to the view model's lifetime, but the outer one is not
     * kept. A failure to obtain the helper reaches only the empty error handler, so neither
     * visibility nor the toast is touched.
     */
    fun shareScreenshot(source : () -> Single<Bitmap>) {
        sharingScreenHelperAsync.subscribe(
            { onHelperReady ->
                onHelperReady.share(source)
                    .subscribe(onScreenshotReady, onScreenshotError)
                    .disposeOnCleared()
            },
            { }
        ).discardDisposable()
    }

    /**
     * Multiple bets get an expandable header, and single bets always hide the live TV icon. On the
     * BET_RECAP tab, live headers also have their time cleared. The remaining `copy()` calls
     * produce copies with the same values.
     */
    private fun MyBetsReportViewState.buildShareItem(): MyBetsReportViewState =
        when (this) {
            is MyBetsReportViewState.Multiple -> {
                copy(
                    headerViewState = headerViewState.copy(
                        isExpandable = true
                    ),
                    footerViewState = footerViewState.copy(
                        reportViewState = footerViewState.reportViewState.copy(
                            singleReportViewState = footerViewState.reportViewState.singleReportViewState.copy()
                        )
                    ),
                    selectionsItemsViewState = selectionsItemsViewState.map {
                        it.copy(
                            headerViewState = if(shareType == BetListTab.BET_RECAP && it.headerViewState.isLive) {
                                it.headerViewState.copy(time = "")
                            } else {
                                it.headerViewState.copy()
                            }
                        )
                    },
                )
            }
            is MyBetsReportViewState.Single -> {
                copy(
                    headerViewState = if (shareType == BetListTab.BET_RECAP && headerViewState.isLive) {
                        headerViewState.copy(
                            time = "",
                            liveTvIcon = LiveTvIconViewState.Hidden
                        )
                    } else {
                        headerViewState.copy(
                            liveTvIcon = LiveTvIconViewState.Hidden
                        )
                    },
                    reportViewState = reportViewState.copy(
                        viewState = reportViewState.viewState.copy()
                    )
                )
            }
        }

    /**
     * Every bet is converted with the light config, the isEraSports flag set to false and the
     * claim shown.
     */
    private fun Bet.toViewState(): MyBetsReportViewState =
        myBetsItemViewStateConverter.toViewState(
            item = this,
            config = createLightConfig(resourceProvider),
            userItemUiState = UserItemUiState(isEraSports = false),
            displayClaim = true
        )

    /**
     * While the controls are hidden, the close button, the share button and the expandability of a
     * first multiple-bet item are all turned off together. Single items are left as they are.
     */
    private fun setVisible(visible: Boolean) {
        isVisible = visible
        updateState { val it = this
            val item = it.myBetsItemViewState.first()
            it.copy(
                toolbarViewState = it.toolbarViewState.copy(
                    isCloseVisible = visible
                ),
                shareButtonVisible = visible,
                myBetsItemViewState = when(item) {
                    is MyBetsReportViewState.Multiple -> {
                        listOf(
                            item.copy(
                                headerViewState = item.headerViewState.copy(
                                    isExpandable = visible
                                )
                            )
                        ) + it.myBetsItemViewState.drop(1)
                    }
                    is MyBetsReportViewState.Single -> {
                        it.myBetsItemViewState
                    }
                }
            )
        }
    }

    /**
     * The disposable is registered through `addDisposable` so that clearing the view model
     * disposes it.
     */
    private fun Disposable.disposeOnCleared() = addDisposable()

    companion object {
        // Only the bet list is written, under the "Bet" key that the constructor reads.
        fun createArguments(betList: List<Bet>): Bundle =
            bundleOf("Bet" to betList)
    }
}
