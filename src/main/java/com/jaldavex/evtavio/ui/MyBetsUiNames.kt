/*
 * Maps the my bets screen's call names onto what its collaborators actually provide, using
 * internal extension properties and functions that forward each call to one member of the
 * receiver. Most forward in one line. The AllBetsState getters branch over its two subtypes. The
 * navigator wrappers drop the call when no activity or context is given. The Tooltip wrappers
 * forward to the sdk tooltip's chained calls. Nothing is cached, so every getter reads the
 * receiver's member on each access.
 */
package com.jaldavex.evtavio.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics2.MyJaldavexRoute as MyBetsRoute
import app.analytics2.MyJaldavexScreen as MyBetsScreen
import app.di.factories.MediaStoreObserver
import app.evtavio.inject.MyBetsInjector
import app.evtavio.state.SelectionsListViewState
import app.bets3.BetListTab
import betting.live.BetShareNavigator
import com.jaldavex.evtavio.cashout.CashoutManager
import com.jaldavex.evtavio.datasources.BetsPagingDataSource
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver

/*
 * The names the my bets screen (MyBetsViewModel, MyBetsFragment) reads its neighbours by, over
 * the members those classes have.
 */

/** Both states carry a route and a screen; the subclasses hold them non-null. */
internal val AllBetsState.actionRoute: MyBetsRoute
    get() = when (this) {
        is AllBetsState.UnloggedState -> openScreenEvent
        is AllBetsState.FilterConfig -> openScreenEvent
    }

/**
 * Like actionRoute, this `when` lists both subtypes and has no else branch, so a new AllBetsState
 * subtype needs a branch in both getters. The view model passes this value to trackShareFilter.
 */
internal val AllBetsState.screenEvent: MyBetsScreen
    get() = when (this) {
        is AllBetsState.UnloggedState -> shareEvent
        is AllBetsState.FilterConfig -> shareEvent
    }

internal val AllBetsState.FilterConfig.itemUiFilters get() = uiConfig

/**
 * The view model calls this once per chip in init and again on every chip on each tab change, so
 * only the target tab's flag is left true.
 */
internal fun UiFilterConfig.setSelected(selected: Boolean) {
    isSelected = selected
}

/**
 * onFreebetsTooltipClick sends the result straight to sendEffect, so MyBetsMapper must return a
 * MyBetsEffect here.
 */
internal fun Bet.toBetItemState(view: View) = MyBetsMapper.toBetItemState(this, view)

/**
 * The view model's reducers return this value both for a tab with no bets and for the logged-out
 * state.
 */
internal fun EmptyViewConfig.toBetDetailsState(state: AllBetsState) = MyBetsMapper.toBetDetailsState(this, state)

/**
 * ExpandToggleReducer passes an ExpandedStateSetter as onHeaderToggled, which records the new flag
 * for this id in the view model's itemExpandedState.
 */
internal fun SelectionsListViewState.updateCashoutState(id: Long, onHeaderToggled: (Boolean) -> Unit) =
    MyBetsMapper.updateCashoutState(this, id, onHeaderToggled)

internal val BetsPagingDataSource.errorObservable get() = errors
internal val BetsPagingDataSource.pagingStateChanges get() = betsState
/**
 * This is read from isNearEnd() on every access. Whenever it is false, the view model sends a
 * Close effect, both when subscribing to a tab and before each refresh.
 */
internal val BetsPagingDataSource.hasNextPage get() = isNearEnd()
internal fun BetsPagingDataSource.resetAndFetchFirstPage() = refresh()

/**
 * The view model subscribes once in init. Each emission runs the cache callback and then refreshes
 * the active tab's source.
 */
internal val CashoutManager.confirmationDismissedRelay get() = placementObservable
/**
 * The view model skips the first emission of this stream and refetches on each later one.
 */
internal val AppLifecycleObserver.appForegroundObs get() = foregroundEvents

// The fragment's names for the view model and its state.
internal val MyBetsViewModel.filterItems get() = allFilters
internal fun MyBetsViewModel.onUserScreenshotTriggered() = trackFilterView()
internal fun MyBetsViewModel.onEmptyViewActionClick() = onEmptyViewButtonClick()
/**
 * This runs fetch, which does nothing while the logged-out config is current.
 */
internal fun MyBetsViewModel.refresh() = fetch()
internal val SelectionsListViewState.isRefreshLayoutEnabled get() = refreshLayoutIsEnabled
internal val SelectionsListViewState.isChipGroupVisible get() = chipGroupIsVisible

internal val MediaStoreObserver.interceptRelay get() = changes
internal fun MyBetsInjector.inject(fragment: MyBetsFragment) = injectMyBetsFragment(fragment)

// The navigator takes an activity; the fragment passes its own, which is null only once detached.
internal fun BetShareNavigator.setLoadingVisible(activity: Activity?, visible: Boolean) {
    // Inside let, `it` is non-null, so the call resolves to the navigator's own member of the same
    // name rather than back to this extension, because Kotlin members take precedence over
    // extensions. The same holds for the four wrappers below.
    activity?.let { setLoadingVisible(it, visible) }
}

internal fun BetShareNavigator.setPromoVisible(activity: Activity?, visible: Boolean) {
    activity?.let { setPromoVisible(it, visible) }
}

internal fun BetShareNavigator.openSignIn(context: Context?) {
    context?.let { openSignIn(it) }
}

internal fun BetShareNavigator.openBetDetails(activity: Activity?, betId: Long) {
    activity?.let { openBetDetails(it, betId) }
}

internal fun BetShareNavigator.shareBets(context: Context?, bets: List<Bet>, shareType: BetListTab) {
    context?.let { shareBets(it, bets, shareType) }
}

internal fun getColor(context: Context, id: Int) = context.getColor(id)

// The challenge tooltip's builder names over sdk Tooltip. Tooltip sizes itself to its text, so
// setWidth sets nothing.
internal object TooltipBuilder {
    // Tooltip.on(fragment, anchor) starts the chain. Each setter below returns whatever its sdk
    // call returns, so chaining works as far as the sdk's return types allow.
    fun create(fragment: Fragment, anchor: View) = Tooltip.on(fragment, anchor)
}

/**
 * This lets callers write Tooltip.Builder.create(fragment, anchor). The getter always returns the
 * same TooltipBuilder object.
 */
internal val Tooltip.Companion.Builder get() = TooltipBuilder
internal fun Tooltip.setAutoHide(autoHide: Boolean, duration: Long) = autoHide(autoHide, duration)
/**
 * The focusable flag is passed unchanged as the argument of clickToHide.
 */
internal fun Tooltip.setFocusable(focusable: Boolean) = clickToHide(focusable)
internal fun Tooltip.setText(text: CharSequence) = text(text)
internal fun Tooltip.setPosition(position: Tooltip.Position) = position(position)
internal fun Tooltip.setWidth(width: Int) = this
/**
 * Only y is used, truncated toward zero by toInt: for example 12.7f becomes 12 and -3.9f becomes
 * -3. The x value is not read.
 */
internal fun Tooltip.setOffset(x: Int, y: Float) = distanceWithView(y.toInt())
internal fun Tooltip.setAnimator(animator: Tooltip.TooltipAnimator) = animation(animator)
internal fun Tooltip.setBackgroundColor(color: Int) = color(color)
/**
 * The listener is registered through onHide, so it is attached to the tooltip's hide callback.
 */
internal fun Tooltip.setOnClickListener(listener: Tooltip.HideListener) = onHide(listener)
internal fun Tooltip.TooltipView.dismiss() = close()

/**
 * Both arguments go straight to makeTransitionOptions; view may be null.
 */
internal fun com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity.OptionsHelper.createOptions(activity: Activity, view: View?) =
    makeTransitionOptions(activity, view)

internal val EmptyViewConfig.onButtonClick get() = action
