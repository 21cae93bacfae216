package com.jaldavex.offer.match

import androidx.lifecycle.SavedStateHandle
import app.experiment.SwipeFeature
import app.experiment.SwipeWithoutVariant
import app.onboarding3.SwipeOnboardingStore
import app.store.factory.FilterStore
import backend.server.StandInBackend
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.sdk.storage.SharedPrefsStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import match.prompt.LegacyBettingSlipPromptPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The match page's pager: the match that the app's navigator opens, and the matches a child page offers to swipe through. */
@RunWith(RobolectricTestRunner::class)
class MatchPagerViewModelTest {
    companion object {
        /**
         * JUnit reads class rules from a static member, so the getter carries the annotation and
         * JvmStatic makes it static.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        SwipeFeature.selectExperience(SwipeWithoutVariant.name)
        StartedApp.stop()
    }

    private fun pager(swipe: Boolean): MatchPagerViewModel {
        if (swipe) SwipeFeature.selectExperience("swipe_q321.with_swipe")
        // Only the swipe case switches a flip on by its preference key; with swipe off no key is
        // written.
        val flags = OfferTestKit.flags(context, backend.retrofit(), *(if (swipe) arrayOf("meldalio:FrontSwipeEventsEnabled") else emptyArray()))
        val policy = LegacyBettingSlipPromptPolicy(flags, SwipeOnboardingStore(SharedPrefsStore(context))) { 0 }
        // The saved state opens event 5 with mission "m1" and source "home"; index 1 in the swipe
        // test comes from 5's place in 3, 5, 9.
        val handle = SavedStateHandle(MatchPagerViewModel.toSavedStateMap(5L, "m1", "home", null))
        return OfferTestKit.created(MatchPagerViewModelFactory.newInstance(context, policy, FilterStore(), handle))
    }

    @Test
    @Config(application = StartApplication::class)
    fun `the opened match is the one page and carries the mission and source`() {
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openMatch(main, 1001, "m1", "home", null)
        val state = OfferTestKit.viewModelOf<MatchPagerViewModel>(OfferTestKit.shown<MatchPagerFragment>(main)).getState()
        assertEquals(listOf(MatchPagerData(1001L, null, "m1", "home")), state.matchDataList)
        assertEquals(0, state.index)
    }

    @Test
    fun `with swipe on, a child's list keeps the shown match selected and full screen stops the swipe`() {
        val viewModel = pager(swipe = true)
        val ids = PublishSubject.create<List<Long>>()
        val fullScreen = PublishSubject.create<Boolean>()
        viewModel.bindRelays(ids, fullScreen)

        ids.onNext(listOf(3L, 5L, 9L))
        assertEquals(listOf(3L, 5L, 9L) to 1, viewModel.getState().let { s -> s.matchDataList.map { it.eventId } to s.index })
        // Entries built from the child's list carry no mission id, even the shown one.
        assertEquals(null, viewModel.getState().matchDataList[0].missionId)

        // Page 2 is event 9, so in the list 9, 11 the selection moves to index 0.
        viewModel.pageChangeCallback.onPageSelected(2)
        ids.onNext(listOf(9L, 11L))
        assertEquals(listOf(9L, 11L) to 0, viewModel.getState().let { s -> s.matchDataList.map { it.eventId } to s.index })
        // A list without the shown match is dropped.
        ids.onNext(listOf(1L, 2L))
        assertEquals(listOf(9L, 11L), viewModel.getState().matchDataList.map { it.eventId })

        fullScreen.onNext(true)
        assertEquals(false, viewModel.getState().swipeAllowed)
    }

    @Test
    fun `with swipe off, a child's list is ignored`() {
        val viewModel = pager(swipe = false)
        viewModel.bindRelays(Observable.just(listOf(3L, 5L)), Observable.just(true))
        // With swipe off the pager keeps only its first match, 5, and the full-screen signal
        // leaves swiping allowed.
        assertEquals(listOf(5L) to true, viewModel.getState().let { s -> s.matchDataList.map { it.eventId } to s.swipeAllowed })
    }
}
