package com.jaldavex.sdk.dialogs

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding2.MyAccountBinding
import app.format.CurrencyFormatter
import app.format.LocaleManager
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/**
 * An animated dialog activity as the app opens one: the balance breakdown from the account screen of the stand-in
 * back end's logged-in user (its total and bonus in the app's currency format), closed by back with the dismissal's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AnimatedDialogActivityTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theBalanceBreakdownShowsTheAmountsAndClosesOnBack() {
        val main = StartedApp.mainActivity()
        val login = StartedApp.logIn(main)
        // The login screen closes once the session is the user's.
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        StartedApp.component.getSportNavigator().goToMyAccount(main)
        val account = StartedApp.launch(StartedApp.started(MyAccountActivity::class.java)) as FragmentActivity
        val fragment = account.supportFragmentManager.fragments.first { it is MyAccountFragment }

        MyAccountBinding.bind(fragment.requireView()).closeButton.performClick()
        val dialog = StartedApp.launch(StartedApp.started(UserBalanceInfoDialogActivity::class.java))

        val total = dialog.findViewById<TextView>(R.id.user_balance_info_total_amount_value).text.toString()
        assertNotNull(StartedApp.shown(dialog.window.decorView, dialog.getString(R.string.balance_info_total)))
        // The account's 100.00, in the app's currency (the start's, forced) and locale.
        val symbol = CurrencyFormatter.getDefaultCurrency().getSymbol(LocaleManager.currentLocale)
        assertTrue(total, total.contains(symbol) && Regex("100[.,]00").containsMatchIn(total))
        // Its bonus: none (the stand-in's accounts hold no bonus money).
        val bonus = dialog.findViewById<TextView>(R.id.user_balance_info_bonus_amount_value).text.toString()
        assertTrue(bonus, Regex("(^|\\D)0[.,]00").containsMatchIn(bonus))
        // Its withdrawable amount, under its own label: all of its 100.00.
        assertNotNull(StartedApp.shown(dialog.window.decorView, dialog.getString(R.string.balance_info_withdrawable)))
        val withdrawable = dialog.findViewById<TextView>(R.id.user_balance_info_withdrawable_amount_value).text.toString()
        assertTrue(withdrawable, Regex("100[.,]00").containsMatchIn(withdrawable))
        dialog.onBackPressed()
        assertTrue(dialog.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER + 2, shadowOf(dialog).resultCode)
    }
}
