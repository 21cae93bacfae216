/*
 * Tests RegisterOutroViewModel: once a regulation token is set, a click on next emits exactly one
 * navigation effect, to the IBAN step with the token's value. setUp makes Rx's main-thread
 * scheduler a trampoline, so main-thread work runs at once on the calling thread, and tearDown
 * resets the Rx Android plugins after each test.
 */
package com.jaldavex.register.ui

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.ui.outro.RegisterOutroEffect
import com.jaldavex.register.ui.outro.RegisterOutroFragmentDirections
import com.jaldavex.register.ui.outro.RegisterOutroViewModel
import com.jaldavex.user.regulation.RegulationToken
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The outro: on to the IBAN step with the registration's regulation token. */
@RunWith(RobolectricTestRunner::class)
class RegisterLastScreensTest {

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun `the outro's button leads to the IBAN step with the registration's regulation token`() {
        val outro = RegisterOutroViewModel()
        // The token must be set before the click, as the navigation carries its value.
        outro.regulationToken = RegulationToken("token-1", RegulationToken.RegulationTokenStatus.REDIRECT_TO_REGULATION_PAGE)
        // Subscribed before the click, so the effect is recorded.
        val effects = outro.registerViewEffectRelay.test()

        // Feeds the click straight into the view model's consumer.
        outro.registerNextClickConsumer.accept(Unit)

        // assertValue needs exactly one effect, equal to this navigation.
        effects.assertValue(
            RegisterOutroEffect.Navigation(NavigationEvent.NavigateTo(RegisterOutroFragmentDirections.toRegisterIban("token-1")))
        )
    }
}
