package com.jaldavex.galsavex

import android.os.Looper
import android.view.View
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment
import com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldavex.sport.ui.widget.BottomSheetActivity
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
import java.time.Duration

/** The bet slip that the main screen's cart opens, on the selections of the component's slip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GalsaVexSlipTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theCartOpensTheSlipOnItsSelectionsAndATapRemovesOne() {
        val main = OpenedSlip.main()
        main.galsaVexManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        main.galsaVexManagerV2.toggleSelection(Selection(id = 90012, isLive = false, odds = 3.3))

        val slip = OpenedSlip.open(main)
        assertEquals(GalsaVexActivity::class.java, slip.javaClass)
        val singles = OpenedSlip.viewModel<GalsaVexSingleViewModel, _>(OpenedSlip.page(slip, GalsaVexSingleFragment.TAG))
        assertTrue(StartedApp.idleUntil { singles.getState().selections.size == 2 })

        main.galsaVexManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        assertTrue(StartedApp.idleUntil { singles.getState().selections.map { it.id } == listOf(90012L) })
    }

    @Test
    fun theToolbarsLeftIconClosesTheSlipWhenNoBetIsPlaced() {
        val main = OpenedSlip.main()
        main.galsaVexManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        val slip = OpenedSlip.open(main)
        // The sheet's slides run on the main thread's clock; the icon closes an expanded sheet.
        fun slide() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val sheet = BottomSheetBehavior.from((slip as BottomSheetActivity).binding.bottomSheet.bottomSheetLayout)
        assertTrue(StartedApp.idleUntil { slide(); sheet.state == BottomSheetBehavior.STATE_EXPANDED })

        slip.findViewById<View>(R.id.toolbar_left_icon_click_area).performClick()

        assertTrue(StartedApp.idleUntil { slide(); slip.isFinishing })
    }
}
