package com.jaldavex.androidsportmodule.features.galsavex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.jaldavex.androidsportmodule.features.galsavex.multiple.GalsaVexMultipleFragment
import com.jaldavex.androidsportmodule.features.galsavex.single.GalsaVexSingleFragment
import com.jaldavex.androidsportmodule.features.galsavex.system.GalsaVexSystemFragment
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity
import com.jaldavex.sdk.extension.toCurrencyString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The sport module's slip screens as the started app opens them: the cart's tabbed slip, the cash out rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GalsaVexScreensTest {
    @After
    fun stop() = StartedApp.stop()

    private fun texts(activity: Activity): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `the cart opens the slip's tabs on the single, multiple and system screens`() {
        val main = StartedApp.mainActivity()
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity

        assertEquals(GalsaVexActivity::class.java, slip.javaClass)
        val tabs = slip.supportFragmentManager.fragments.filterIsInstance<GalsaVexTabsFragment>().single()
        assertEquals(
            listOf(GalsaVexSingleFragment::class.java, GalsaVexMultipleFragment::class.java, GalsaVexSystemFragment::class.java),
            tabs.childFragmentManager.fragments.map { it.javaClass },
        )
        val titles = views(tabs.requireView()).filterIsInstance<TabLayout>().single().let { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() } }
        assertEquals(listOf("galsavex_single_title", "galsavex_multiple_title", "galsavex_systems_title").map { slip.getString(slip.resources.getIdentifier(it, "string", slip.packageName)) }, titles)
    }

    @Test
    fun `the cash out rules show their example bet`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().showBonusTooltip(main, null)
        val screen = StartedApp.launch(shadowOf(main).nextStartedActivity) as CashoutInfoDialogActivity

        assertEquals(BigDecimal("10.00").toCurrencyString(), screen.viewModel.explainState.stake)
        assertTrue(texts(screen).containsAll(listOf(BigDecimal("10.00").toCurrencyString(), BigDecimal("42.50").toCurrencyString())))
    }
}
