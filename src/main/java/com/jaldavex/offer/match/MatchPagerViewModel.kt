/*
 * Keeps the list of match ids shown by the pager and the event the user is currently on. The list
 * starts as just the opened event. When the prompt policy is enabled, id lists from a child
 * fragment replace it. Each distinct list is mapped to page data and pushed into state, together
 * with the index of the current event. The page change callback tracks that event so that a later
 * list keeps the user on the same match, and full screen changes turn swiping on or off.
 */
package com.jaldavex.offer.match

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.viewpager2.widget.ViewPager2
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jakewharton.rxrelay2.BehaviorRelay
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import javax.inject.Inject
import match.prompt.LegacyBettingSlipPromptPolicy
import app.store.factory.FilterStore

internal class MatchPagerViewModel @Inject constructor(
    appContext: Context,
    private val matchRulesController: LegacyBettingSlipPromptPolicy,
    private val filterController: FilterStore,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<MatchPagerViewState, Unit>(appContext, MatchPagerViewState()) {

    /**
     * newInstance always writes this key; the !! throws if it is missing.
     */
    private val eventId: Long = savedStateHandle.get<Long>("eventId")!!
    private val preloadedData: MatchPreloadedData? = savedStateHandle.get("preloaded")
    private val missionId: String? = savedStateHandle.get("missionId")
    private val source: String? = savedStateHandle.get("source")

    private val matchIdListSubject = BehaviorRelay.createDefault(listOf(eventId))
    private var currentEventId = eventId

    private val matchIds: List<Long>
        get() = matchIdListSubject.value!!

    /**
     * Read once at construction.
     */
    val swipeAllowed = matchRulesController.isPromptEnabled()

    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Falls back to the opened event when position lies beyond the current list.
                currentEventId = matchIds.getOrNull(position) ?: eventId
            }
        }

    override fun onCreate() {
        matchIdListSubject
            .distinctUntilChanged()
            .subscribe { matchIdList ->
                // Only the initially opened match carries the preloaded data and navigation extras
                val currentIndex = matchIdList.indexOfFirst { it == currentEventId }
                // Example: with current event 7 and list [3, 5] the index is -1, so the list is
                // dropped and the state keeps its previous pages.
                if (currentIndex == -1) return@subscribe
                val matchDataList = matchIdList.map {
                    if (it == eventId) {
                        MatchPagerData(it, preloadedData, missionId, source)
                    } else {
                        MatchPagerData(it)
                    }
                }
                updateState {
                    copy(
                        matchDataList = matchDataList,
                        index = currentIndex
                    )
                }
            }
            .addDisposable()
    }

    override fun onDestroy() {
        // Runs when the view model is destroyed, not each time the view is destroyed.
        filterController.resetFilter()
        super.onDestroy()
    }

    fun bindRelays(
        relay: Observable<List<Long>>,
        isFullScreenRelay: Observable<Boolean>
    ) {
        // With the policy off, child streams are ignored, so the pager keeps only the opened
        // match.
        if (matchRulesController.isPromptEnabled()) {
            addDisposable(relay.subscribe { matchIdListSubject.accept(it) })
            addDisposable(isFullScreenRelay.subscribe { onFullScreenChanged(it) })
        }
    }

    private fun onFullScreenChanged(isFullScreen: Boolean) {
        updateState {
            copy(swipeAllowed = !isFullScreen)
        }
    }

    interface Factory : ViewModelAssistedFactory<MatchPagerViewModel>

    companion object {
        internal fun toSavedStateMap(
            eventId: Long,
            missionId: String?,
            source: String?,
            preloadedData: MatchPreloadedData?
        ) = mapOf(
            "missionId" to missionId,
            "source" to source,
            "eventId" to eventId,
            "preloaded" to preloadedData
        )
    }
}
