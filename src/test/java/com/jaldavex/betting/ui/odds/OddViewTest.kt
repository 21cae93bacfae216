package com.jaldavex.betting.ui.odds

import android.app.Activity
import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import app.format.OddsFormatter
import app.market.model.BettingSlipOddsTracker
import app.market.model.OddSelection
import filter.LongFilter
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import sport.di.ModuleSportInjectorProvider
import sport.di.SportInjector
import java.lang.reflect.Proxy
import java.time.Duration

/** An odds button: the selection's name and odds, coloured for a while when the odds move. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OddViewTest.App::class)
class OddViewTest {

    /**
     * Gives the button what the app's component's inject(OddView) does (its DI component can't be built here: the
     * network module loads CA certificates the tree lacks), over no slip events and an empty slip.
     */
    class App : Application(), ModuleSportInjectorProvider {
        override fun getSportInjector() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SportInjector::class.java)) { _, _, args ->
            (args?.firstOrNull() as? OddView)?.viewModel = BettingSlipOddsTracker(Observable.never(), LongFilter { false })
            null
        } as SportInjector
    }

    @Test
    fun `the odds show under the name, a rise colours the button and the colour fades after the animation`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = OddView(activity)
        val colour = { (view.background as GradientDrawable).color!!.defaultColor }

        view.applySelection(OddSelection(1, "Home", 2.1))
        assertEquals("Home\n" + OddsFormatter.formatOdds(2.1), view.text.toString())
        view.applySelection(OddSelection(1, "Home", 2.5))
        assertEquals(activity.getColor(R.color.odd_view_increase), colour())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(activity.getColor(R.color.odd_view_background), colour())
    }
}
