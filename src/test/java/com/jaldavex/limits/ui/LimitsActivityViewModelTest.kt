/*
 * Drives LimitsActivityViewModel through its bind methods, each fed by an RxJava stream, and reads
 * back its state and its one-off view effects. The main-thread scheduler is swapped for a
 * trampoline, so each emission is handled before the next line runs. Effects are recorded by a
 * test observer subscribed when the test instance is built. The tests cover the save and confirm
 * flow, a save without a message, a failed load, which pending limits are listed and how poker
 * time is formatted.
 */
package com.jaldavex.limits.ui

import app.format.DateFormatter
import app.format.HtmlUtils
import app.limits2.LimitPendingNotification
import app.limits2.LimitType
import app.limits2.PokerLimits
import app.limits2.UpdateResult
import app.ui2.StyledTextFactory
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import limits.LimitsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The limits screen: saving the entered limits, and what it shows of pending and poker limits. */
@RunWith(RobolectricTestRunner::class)
class LimitsActivityViewModelTest {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so this
     * handler is in place before the view model below is built. Trampoline runs main-thread work
     * at once on the calling thread.
     */
    init {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    private val viewModel = LimitsActivityViewModel(
        RuntimeEnvironment.getApplication(), LimitsTracker(emptySet()), DateFormatter(emptyMap()),
        StyledTextFactory(), HtmlUtils()
    )
    /**
     * test() subscribes at once, so the observer sees every effect emitted after construction, in
     * order. values() returns the effects received so far.
     */
    private val effects = viewModel.getStateProvider().viewEffects.test()

    @Test
    fun `a save asks the screen to save, and the server's message closes the screen once confirmed`() {
        val clicks = PublishSubject.create<Unit>()
        viewModel.bindSaveClick(clicks)
        // A single click turns the loading flag on before any result arrives.
        clicks.onNext(Unit)
        assertTrue(viewModel.getState().isButtonOkLoading)

        // The result carries a message, which is what brings the confirmation dialog.
        viewModel.bindSaveResultWithUpdate(Observable.just(UpdateResult.Success("Saved")))

        assertFalse(viewModel.getState().isButtonOkLoading)
        val dialog = effects.values().filterIsInstance<LimitsActivityViewEffect.DisplayConfirmationDialog>().single()
        assertEquals("Saved", dialog.transientAppMessage.data.message.toString())
        // UpdateLimits and then ClearKeyboard are the first two effects. The dialog comes after
        // them.
        assertEquals(listOf(LimitsActivityViewEffect.UpdateLimits, LimitsActivityViewEffect.ClearKeyboard), effects.values().take(2))
        // positiveCallback is nullable. Invoking it emits QuitLimits as the newest effect.
        dialog.transientAppMessage.positiveCallback!!.invoke()
        assertEquals(LimitsActivityViewEffect.QuitLimits, effects.values().last())
    }

    @Test
    fun `a save without a message neither shows a dialog nor leaves, and a failed load shows the error`() {
        // A Success without a message emits no effect at all, so no dialog and no QuitLimits.
        viewModel.bindSaveResultWithUpdate(Observable.just(UpdateResult.Success()))
        assertTrue(effects.values().isEmpty())

        // This goes through bindSaveResult, not the WithUpdate variant. An Error hides both the
        // progress bar and the limits card, and its message is shown in a dialog that is the only
        // effect.
        viewModel.bindSaveResult(Observable.just(UpdateResult.Error("Down")))

        assertFalse(viewModel.getState().isProgressBarDisplayed)
        assertFalse(viewModel.getState().isLimitsCardViewDisplayed)
        val dialog = effects.values().single() as LimitsActivityViewEffect.DisplayConfirmationDialog
        assertEquals("Down", dialog.transientAppMessage.data.message)
    }

    @Test
    fun `only weekly bet and deposit changes are listed as pending, and poker time reads in hours and minutes`() {
        // Of the two pending changes, only WEEKLY_BET is listed. AUTOMATIC_WITHDRAW is filtered
        // out, so the size is 1.
        viewModel.bindPendingNotifications(Observable.just(listOf(
            LimitPendingNotification(LimitType.AUTOMATIC_WITHDRAW, 100, Date(0)),
            LimitPendingNotification(LimitType.WEEKLY_BET, 500, Date(0)),
        )))
        // 135 is 2 × 60 + 15, which gives "02 hours 15 minutes" with the hours padded to two
        // digits.
        viewModel.bindPokerLimits(Observable.just(PokerLimits(135)))

        val state = viewModel.getState()
        assertTrue(state.displayPendingNotifications)
        assertEquals(1, state.pendingNotifications.size)
        // The title starts with the limit's label and a newline. The text after it is not checked.
        assertTrue(state.pendingNotifications[0].limitPendingTitle.startsWith("Weekly bet limit pending\n"))
        assertEquals("02 hours 15 minutes", state.pokerTimeLimitsViewState.pokerTimeLimits)
        // A null limit hides the poker time section.
        viewModel.bindPokerLimits(Observable.just(PokerLimits(null)))
        assertFalse(viewModel.getState().pokerTimeLimitsViewState.visible)
    }
}
