/*
 * Wires a BackToTopViewModel to the shared manager and records every visibility value from the
 * start. The button shows only while the page is scrollable and something observes
 * observeBackToTop. A click sends one event to that stream and hides the button, and a shown
 * button hides itself after a delay on the main looper.
 */
package com.jaldavex.sdk.backtotop

import android.os.Looper
import com.jaldavex.sdk.backtotop.BackToTopViewModel.BackToTopButtonViewData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackToTopTest {

    private val manager = BackToTopViewModelFactory.getInstance().get()
    private val viewModel = BackToTopViewModel(manager)
    /**
     * Subscribed when the test instance is built, so every emission in a test is recorded in
     * order.
     */
    private val button = viewModel.observeVisibility().test()

    @Test
    fun theButtonShowsOnAScrolledListTakesItToTheTopAndHidesAfterAWhile() {
        val list = manager.observeBackToTop().test()
        manager.setCurrentPageIsScrollable(true)

        viewModel.updateVisibility(appear = true, animate = true)
        viewModel.onButtonClick()
        // The click reaches the list observer exactly once.
        list.assertValueCount(1)

        viewModel.updateVisibility(appear = true, animate = true)
        // Advances the main looper's clock by 3400 ms. The fourth recorded value, hidden with
        // animation, comes from the delayed auto-hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400))
        button.assertValues(
            BackToTopButtonViewData(true, true), BackToTopButtonViewData(false, true),
            BackToTopButtonViewData(true, true), BackToTopButtonViewData(false, true)
        )
    }

    @Test
    fun withoutAScrolledListOrOnceTheListLeavesTheButtonStaysHidden() {
        // Asked to appear before the page is scrollable and before any list observer exists.
        viewModel.updateVisibility(appear = true, animate = false)

        val list = manager.observeBackToTop().test()
        manager.setCurrentPageIsScrollable(true)
        list.dispose()

        // Across the appear request, the list subscription and its disposal, only two hidden
        // values are recorded, and none of them shows the button.
        button.assertValues(BackToTopButtonViewData(false, false), BackToTopButtonViewData(false, false))
    }
}
