/*
 * Tests of the footer's help view model, with its analytics and regulation toggle replaced by
 * in-test objects, and one test that runs the view model inside a real FooterView of the started
 * app. The sink records the screenName of each openScreen update into screens, and the toggle is
 * always enabled and visible. setUp swaps the main-thread scheduler for trampoline, so effects
 * arrive synchronously before the assertions run.
 */
package com.jaldavex.footer.ui

import app.analytics4.AnalyticsTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import android.view.View
import android.view.ViewGroup
import app.toggle.ToggleState
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The footer's help buttons: which show for a screen, and where each one leads. */
@RunWith(RobolectricTestRunner::class)
class FooterHelpViewModelTest {

    private val screens = mutableListOf<String?>()
    private val sink = object : EventSink<Any> {
        override fun subscribeEvents(eventProvider: Observable<DataEvent>) = Unit
        override fun subscribeUpdates(updateProvider: Observable<Event>) {
            updateProvider.filter { it.name == "openScreen" }.subscribe { screens += it.params?.get("screenName") }
        }
    }
    private val regulation = object : ToggleState {
        override fun isEnabled() = true
        override fun isVisible() = true
        override fun getCount() = 0
    }
    /**
     * Lazy, so the view model is built after setUp has replaced the main-thread scheduler, not
     * when the test instance is constructed.
     */
    private val viewModel by lazy { FooterHelpViewModel(AnalyticsTracker(setOf(sink)), regulation) }

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun `the FAQ button is tracked and opens the FAQ, with its header while the first-bet tutorial is offered`() {
        // test() subscribes before the calls, so each effect emitted afterwards is recorded in
        // order.
        val effects = viewModel.getStateProvider().viewEffects.test()
        viewModel.onHelpTypesChanged(listOf(FooterHelpItem.FAQ, FooterHelpItem.TUTORIAL_FIRSTBET))
        // While the first-bet tutorial is offered, NavigateToFaq carries true. After the list
        // drops it, the next FAQ click carries false.
        viewModel.onHelpTypeClicked(FooterHelpItem.FAQ)
        viewModel.onHelpTypesChanged(listOf(FooterHelpItem.FAQ))
        viewModel.onHelpTypeClicked(FooterHelpItem.FAQ)
        viewModel.onHelpTypeClicked(FooterHelpItem.TUTORIAL_FIRSTBET)

        effects.assertValues(
            FooterEffect.NavigateToFaq(true), FooterEffect.NavigateToFaq(false), FooterEffect.NavigateToTutorialHub
        )
        // Only the first recorded screen name is checked.
        assertEquals("Footer/FAQ", screens.first())
    }

    @Test
    fun `a poker screen shows only the poker tutorial`() {
        viewModel.onHelpTypesChanged(listOf(FooterHelpItem.FAQ, FooterHelpItem.TUTORIAL_FIRSTBET, FooterHelpItem.TUTORIAL_POKER))

        // Of the three state flags, only the third is true, so the FAQ and the first-bet tutorial
        // are left out on a poker screen.
        assertEquals(FooterHelpViewState(false, false, true), viewModel.getStateProvider().currentState)
    }

    @Test
    @Config(application = StartApplication::class)
    fun `a footer detached and attached again still takes the help buttons of its screen`() {
        // Resets the scheduler, so the view model uses the app's real main thread instead of
        // setUp's trampoline. tearDown resets it again afterwards.
        RxAndroidPlugins.reset() // the app's own main thread
        try {
            val main = StartedApp.mainActivity()
            val footer = FooterView(main)
            val content = main.findViewById<ViewGroup>(android.R.id.content)
            // Adding, removing and adding again puts the footer through a detach and a reattach
            // before the help items are set.
            content.addView(footer)
            content.removeView(footer)
            content.addView(footer)

            footer.setupHelpView(listOf(FooterHelpItem.TUTORIAL_POKER))

            fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())
            val help = footer.tree().filterIsInstance<FooterHelpView>().single()
            assertEquals(FooterHelpViewState(false, false, true), help.viewModel.getStateProvider().currentState)
        } finally {
            // Stopped in finally, so a failed assertion still stops the app, since this class has
            // no @After for it.
            StartedApp.stop()
        }
    }
}
