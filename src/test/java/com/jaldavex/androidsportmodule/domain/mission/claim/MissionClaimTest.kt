package com.jaldavex.androidsportmodule.domain.mission.claim

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.evtavio.StartedSession.provided
import app.res.ViewIds
import balance2.BalanceManager
import com.jaldavex.androidsportmodule.domain.mission.MissionsBalanceFragment
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.jaldavex.sdk.widget.RoundedButton
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.time.Duration

/** A mission's bonus money or free bets, claimed from the main screen's pop-up at the toolbar's balance; the balances after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MissionClaimTest {
    @After
    fun stop() = StartedApp.stop()

    /** The stand-in's account "claimer" (50.00) has a mission ready to claim: 5.00 of bonus money. */
    private fun loggedInClaimer(): MainActivity {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openSignIn(main)
        val login = StartedApp.launch(shadowOf(main).nextStartedActivity)
        assertTrue(login is LoginActivity)
        login.findViewById<EditText>(R.id.loginUsername).setText("claimer")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        login.findViewById<View>(R.id.loginSubmit).performClick()
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) != null })
        return main
    }

    @Test
    fun `the bonus money pop-up claims the mission into the balance, then the missions tab opens`() {
        val main = loggedInClaimer()
        assertTrue(StartedApp.idleUntil(150) { main.window.decorView.findViewById<View>(ViewIds.mission_claim_tooltip_button) != null })
        assertTrue(main.supportFragmentManager.fragments.any { it is BonusMoneyClaimFragment })
        val claim = main.window.decorView.findViewById<RoundedButton>(ViewIds.mission_claim_tooltip_button)
        assertTrue(claim.buttonLabel.text.contains("5"))

        claim.performClick()
        // The rewards came: the balance animation runs and the pop-up's tooltip closes after it.
        assertTrue(StartedApp.idleUntil(100) { !claim.isAttachedToWindow })

        // The missions tab, whose claims animate toward the same balances: the toolbar's, with the claimed money. Its
        // text is the count-ups' last frame (the pop-up's runs on the wall clock, past the refresh's under Robolectric's).
        (main.navigator as SportNavigator).openMissions(main)
        OfferTestKit.shown<MissionsBalanceFragment>(main)
        val balance = main.window.decorView.findViewById<AnimatedBalanceTextView>(ViewIds.bonus_money_balance)
        assertTrue(StartedApp.idleUntil(150) { balance.viewModel.balanceValue == 55.0 })
    }

    /** The stand-in's account "gifted" (2.00 of free bets) has a mission ready to claim: 3.00 of free bets. */
    @Test
    fun `the free bets pop-up claims the mission into the free-bets balance, which the app reads again from the stand-in`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "gifted")
        assertTrue(StartedApp.idleUntil(150) { main.window.decorView.findViewById<View>(ViewIds.mission_claim_tooltip_button) != null })
        assertTrue(main.supportFragmentManager.fragments.any { it is FreebetClaimFragment })
        val claim = main.window.decorView.findViewById<RoundedButton>(ViewIds.mission_claim_tooltip_button)

        StartedApp.touch(claim)
        // The rewards came: the pop-up's tooltip closes after its count-up, on the main looper's clock.
        assertTrue(StartedApp.idleUntil(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !claim.isAttachedToWindow })

        // The account's balances, read again from the stand-in by the app's balance manager: the free bets with the reward.
        val balance = provided<BalanceManager>("balanceManagerProvider")
        balance.refresh(true)
        assertTrue(StartedApp.idleUntil(50) { balance.freebetBalance == 5.0 })
    }
}
