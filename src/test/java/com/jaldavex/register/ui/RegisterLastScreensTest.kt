package com.jaldavex.register.ui

import analytics2.RegistrationAnalytics
import androidx.lifecycle.SavedStateHandle
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import app.presentation.effects.NavigationEvent
import com.jaldavex.register.ui.outro.RegisterOutroEffect
import com.jaldavex.register.ui.outro.RegisterOutroFragmentDirections
import com.jaldavex.register.ui.outro.RegisterOutroViewModel
import com.jaldavex.user.regulation.RegulationToken
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.progress.ProgressHeaderClickEvent

/** The outro (on to the IBAN step) and the regulation screen that holds that step. */
@RunWith(RobolectricTestRunner::class)
class RegisterLastScreensTest {

    private val events = mutableListOf<String>()
    private val sink = object : EventSink<Any> {
        override fun subscribeEvents(eventProvider: Observable<DataEvent>) = Unit
        override fun subscribeUpdates(updateProvider: Observable<Event>) {
            updateProvider.subscribe { events += it.name }
        }
    }

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun `the outro's button leads to the IBAN step with the registration's regulation token`() {
        val outro = RegisterOutroViewModel()
        outro.regulationToken = RegulationToken("token-1", RegulationToken.RegulationTokenStatus.REDIRECT_TO_REGULATION_PAGE)
        val effects = outro.registerViewEffectRelay.test()

        outro.registerNextClickConsumer.accept(Unit)

        effects.assertValue(
            RegisterOutroEffect.Navigation(NavigationEvent.NavigateTo(RegisterOutroFragmentDirections.toRegisterIban("token-1")))
        )
    }

    @Test
    fun `closing the regulation screen skips the IBAN and closes it, other header buttons do nothing`() {
        val regulation = RegulationViewModel(
            RuntimeEnvironment.getApplication(),
            RegistrationAnalytics(setOf(sink)),
            SavedStateHandle(mapOf("regulationToken" to "token-1"))
        )
        assertEquals("token-1", regulation.getRegulationToken())
        val effects = regulation.getStateProvider().viewEffects.test()

        regulation.bindClickEvents(Observable.just(ProgressHeaderClickEvent.BACK, ProgressHeaderClickEvent.CLOSE))

        effects.assertValue(RegulationViewEffect.Close)
        assertEquals(listOf("ibanSkipped"), events)
    }
}
