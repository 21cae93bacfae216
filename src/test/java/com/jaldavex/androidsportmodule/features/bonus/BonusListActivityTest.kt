/*
 * Tests the bonus list screen under Robolectric with BonusApp as the application, so the screen
 * finds its dependencies without the DI graph. BonusApp answers the SportInjector and ViewBinder
 * lookups with proxies that, on any call, set fields on the first argument when it is the bonus
 * activity or a balance view, reading the store and toolbar the test sets before the activity
 * starts. The test loads deposit opt-in bonuses from StandInBackend into a BonusRepository, builds
 * the toolbar's view model from balance, settings and notification classes, starts the activity,
 * runs the main looper, then checks the rows and how a click moves the selection.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bonus.BonusApiClient
import app.bonus.BonusRepository
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.res.ViewIds
import app.sdk.ViewBinder
import app.sdk.ViewBinderHost
import app.toolbar.ToolbarListener
import app.toolbar.ToolbarProvider
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.jaldavex.sdk.widget.BalanceFormatter
import com.jaldavex.toolbar.JaldavexSimpleToolbar
import com.jaldavex.toolbar.JaldavexToolbar
import app.ui2.SystemWrapper
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.session.LoginStateStore
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.toolbar.BackPressHandler
import com.jaldavex.toolbar.ToolbarViewModel2
import com.jaldavex.user.UserSessionManager
import io.reactivex.Observable
import notification.NotificationCountCache
import notification.NotificationManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sport.di.ModuleSportInjectorProvider
import sport.di.SportInjector
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The bonus list screen over the offers that the repository loaded from the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BonusListActivityTest.BonusApp::class)
class BonusListActivityTest {

    /** The application's injectors as far as this screen reads them: the screen's store and logger, the toolbar's balance. */
    class BonusApp : Application(), ModuleSportInjectorProvider, ViewBinderHost, ToolbarProvider {
        /**
         * Set by the test before the activity is built; the proxies read them then, and an earlier
         * read throws UninitializedPropertyAccessException.
         */
        lateinit var store: BonusSelectionStore
        lateinit var toolbar: ToolbarViewModel2

        /**
         * A new listener on each call; only the full toolbar gets the test's view model, and the
         * simple one is left as it is.
         */
        override fun getToolbarListener() = object : ToolbarListener {
            override fun onSimpleToolbarReady(jaldavexSimpleToolbar: JaldavexSimpleToolbar) = Unit
            override fun onToolbarReady(jaldavexToolbar: JaldavexToolbar) {
                jaldavexToolbar.viewModel = toolbar
            }
        }

        /**
         * Any binder call whose first argument is an AnimatedBalanceTextView gives that view a new
         * BalanceFormatter; other calls do nothing, and every call returns null.
         */
        override fun getBinder() = Proxy.newProxyInstance(ViewBinder::class.java.classLoader, arrayOf(ViewBinder::class.java)) { _, _, args ->
            (args?.firstOrNull() as? AnimatedBalanceTextView)?.viewModel = BalanceFormatter()
            null
        } as ViewBinder

        /**
         * Any injector call whose first argument is the bonus activity sets its view model to the
         * app's store and gives it a logger; every call returns null.
         */
        override fun getSportInjector() = Proxy.newProxyInstance(
            SportInjector::class.java.classLoader, arrayOf(SportInjector::class.java)
        ) { _, _, args ->
            (args?.firstOrNull() as? BonusListActivity)?.apply {
                viewModel = store
                // The mapper returns null for every throwable.
                exceptionLogger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
            }
            null
        } as SportInjector
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the screen lists the offers below its header, the first selected, and a tap selects another`() {
        val retrofit = backend.loggedIn()
        val repository = BonusRepository(BonusApiClient(retrofit, SystemWrapper()))
        // Waits until the opt-in bonuses are fetched, before the store and screen are built over
        // the same repository.
        repository.getDepositOptinBonus(true).blockingGet()
        // The cast holds only because @Config makes BonusApp the application.
        val app = RuntimeEnvironment.getApplication() as BonusApp
        app.store = BonusSelectionStore(repository)
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val lifecycle = AppLifecycleObserver()
        val settings = BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users)
        // The three observables are fixed values, 0, 0 and false, and the back-press handler
        // always returns false.
        app.toolbar = ToolbarViewModel2(
            users, BalanceManager(users, settings, BalanceApiClient(retrofit, SystemWrapper()), lifecycle), settings,
            Observable.just(0), Observable.just(0), Observable.just(false), LoginStateStore(SharedPrefsStore(app)),
            NotificationManager2(NotificationCountCache(retrofit, SystemWrapper()), repository, users, lifecycle), BackPressHandler { false },
        )

        // setup takes the activity through creation to a resumed, visible state; the injector
        // proxy fills its fields along the way.
        val activity = Robolectric.buildActivity(BonusListActivity::class.java).setup().get()
        // 50 ms of main-looper time lets posted loading and list layout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val list = activity.findViewById<RecyclerView>(ViewIds.bonusRecyclerView)
        // One header and three offers.
        assertEquals(4, list.adapter!!.itemCount)
        // Rows 0 to 2 are adapter positions 1 to 3, the offers, skipping the header at 0; a
        // missing holder fails at once.
        val rows = (1..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id).text.toString()
        assertEquals("sport", text(0, ViewIds.ITEM_BONUS_VIEW_TITLE))
        assertEquals("100% of your first deposit", text(0, ViewIds.ITEM_BONUS_VIEW_TEXT))
        assertEquals("20 free spins", text(1, ViewIds.ITEM_BONUS_VIEW_TEXT))
        assertEquals("A free bet of 5 after your first bet", text(2, ViewIds.ITEM_BONUS_VIEW_TEXT))
        // The first offer starts out selected.
        assertTrue(rows[0].findViewById<android.view.View>(ViewIds.ITEM_BONUS_VIEW_SELECTED).isSelected)

        // The second offer, at adapter position 2.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        // The store now holds the clicked offer, bonus id 8.
        assertEquals(8, app.store.selectedBonus?.bonusId)
        // Holders are looked up again by position after the click: the mark has moved to position
        // 2 and left position 1.
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(ViewIds.ITEM_BONUS_VIEW_SELECTED).isSelected)
        assertFalse(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(ViewIds.ITEM_BONUS_VIEW_SELECTED).isSelected)
    }
}
