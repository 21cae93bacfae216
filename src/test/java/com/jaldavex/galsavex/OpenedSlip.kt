package com.jaldavex.galsavex

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import account.LoggedInBalance
import app.evtavio.StartedSession
import app.meldalio.MutableFeatureFlip
import balance2.BalanceManager
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.model.UserCredentials
import org.robolectric.Shadows.shadowOf
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.StartedApp
import user.status.UserStatusRepository
import java.time.Duration

/** The bet slip as the started app opens it: the main screen's cart button, with the slip's second front on. */
object OpenedSlip {
    /** The main screen, started again once the slip's second front is on (its cart reads the flag when it subscribes). */
    fun main(): MainActivity {
        val first = StartedApp.mainActivity()
        (first.featureFlipManager.bettingSlipV2FrontEnabledFeature as MutableFeatureFlip).updateForcedValue(true)
        return StartedApp.launch(first.intent) as MainActivity
    }

    /**
     * Logs the data file's account in through the component's login manager, as the login screen does, and waits for what
     * the slip's bet check reads once logged in: the account's status and balance (the back end sends them after the login).
     */
    fun logIn() {
        val holder = DigestLoginActivity().also { StartedApp.component.injectDigestLogin(it) }
        holder.eventTracker.login(UserCredentials("tester", "Secret123", null), false, "print").blockingAwait()
        val status = StartedSession.provided<UserStatusRepository>("userStatusRepositoryProvider")
        val balance = StartedSession.provided<BalanceManager>("balanceManagerProvider").balanceObservable.test()
        StartedApp.idleUntil {
            holder.eventTracker.currentLogin != null && status.loadedStatus != null && balance.values().lastOrNull() is LoggedInBalance
        }
    }

    /** Taps the main screen's cart button and starts the slip it opens. */
    fun open(main: MainActivity): FragmentActivity {
        main.findViewById<View>(R.id.cart_button).performClick()
        return StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
    }

    /**
     * The slip's page fragment under [tag] (the single tab's is shown first), once the slip has added it and its sheet has
     * slid open: the sheet is told to open a moment after the slip starts, and once laid out it slides up frame by frame,
     * timed on the main thread's clock (until then its keyboard lies below the screen).
     */
    fun page(slip: FragmentActivity, tag: String): Fragment {
        val page = await { slip.supportFragmentManager.findFragmentByTag("GalsaVexFragment")?.childFragmentManager?.findFragmentByTag(tag) }
        val sheet = BottomSheetBehavior.from(slip.findViewById<View>(com.jaldavex.galsavex.R.id.bottom_sheet))
        StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        return page
    }

    /** [owner]'s view model of class [T], from the component's view model factory map (the one the screen made, once it has). */
    inline fun <reified T : ViewModel, O> viewModel(owner: O): T where O : SavedStateRegistryOwner, O : androidx.lifecycle.ViewModelStoreOwner =
        ViewModelProvider(owner, StartedApp.component.viewModelFactory.create(owner)).get(T::class.java)

    /** The pause after typing on the slip's keyboard: a stake field reads the typed text once the keys have paused 100 ms. */
    fun pauseTyping() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The value [read] gives once it gives one (the back end answers on other threads). */
    fun <T> await(read: () -> T?): T {
        var value: T? = null
        if (!StartedApp.idleUntil(100) { read().also { value = it } != null }) throw AssertionError("never came")
        return value!!
    }
}
