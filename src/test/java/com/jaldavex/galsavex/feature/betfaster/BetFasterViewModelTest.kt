package com.jaldavex.galsavex.feature.betfaster

import androidx.lifecycle.ViewModelProvider
import app.autoaccept.AutoAcceptType
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.toBundle
import com.squareup.moshi.Moshi
import network.AuthTokenInterceptor
import network.di.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.di.ApiUrls
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import settings.SettingsRepository

/** The bet-faster dialog's view model from the component's map, over the slip the cart opens: the user's auto-accept choice is saved, then the dialog hands its arguments back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BetFasterViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `accepting all or declining saves the choice and gives back the selections to remove`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        val toRemove = listOf(Selection(id = 90011, isLive = false, odds = 2.1))
        main.bettingSlipManagerV2.toggleSelection(toRemove.single())
        val slip = OpenedSlip.open(main)
        // The dialog's arguments, as the slip gives them.
        val factory = StartedApp.component.viewModelFactory.create(slip, BetFasterViewModel.createArguments(true, toRemove).toBundle())
        val viewModel = ViewModelProvider(slip, factory).get(BetFasterViewModel::class.java)
        val events = viewModel.events.test()

        // The user's settings as the back end keeps them, read with the app's session.
        val settings = SettingsRepository(NetworkModule.createAccountRetrofit(
            OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor.instance).build(), ApiUrls.getApiUrl(), Moshi.Builder().build()))

        viewModel.onAcceptAll()
        assertTrue(StartedApp.idleUntil { events.values().size == 1 })
        assertEquals(AutoAcceptType.ACCEPT_ALL, settings.getSettings().blockingGet().autoAccept.type)
        viewModel.onDecline()
        assertTrue(StartedApp.idleUntil { events.values().size == 2 })
        assertEquals(AutoAcceptType.ACCEPT_NOTHING, settings.getSettings().blockingGet().autoAccept.type)

        events.assertValues(BetFasterEvent.Validated(true, toRemove), BetFasterEvent.Validated(true, toRemove))
        assertTrue(viewModel.getState().ctaEnable)
    }
}
