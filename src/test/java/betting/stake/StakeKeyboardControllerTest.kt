/*
 * Starts the app under Robolectric, opens the betting slip from the cart button and finds the
 * single tab's fragment inside the tabbed slip. The StakeKeyboardController is read by reflection
 * from that fragment's galsaVexView field and bound to a new AmountTextInputEditText. The test
 * waits for the keyboard view to show and checks that three preset keys carry the default stakes
 * next to the decimal key. It then taps the third preset and checks the stake, the selection type
 * and that the keyboard hides.
 */
package betting.stake

import android.inputmethodservice.Keyboard
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.res.ViewIds
import com.jaldavex.androidsportmodule.domain.models.SelectionStake
import com.jaldavex.androidsportmodule.features.galsavex.BaseBettingSlipFragment
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment
import com.jaldavex.androidsportmodule.features.galsavex.keyboard.JaldavexKeyboardView
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment
import com.jaldavex.sdk.widget.AmountTextInputEditText
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The stake keyboard of the slip's single tab, as the tabbed slip that the cart opens makes it, given what the app's component injects into it. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class StakeKeyboardControllerTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * Up to 300 checks, sleeping 20 ms and draining the main looper between them, so about six
     * seconds at most. It gives up silently and leaves any failure to the next assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
    }

    private fun press(view: JaldavexKeyboardView, key: Keyboard.Key) {
        val time = SystemClock.uptimeMillis()
        // Touches land at the key's centre, so the keyboard resolves the intended key.
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event follows the down 10 ms later at the same point. The looper is then drained
        // so posted handlers run before the asserts.
        view.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the bound input shows the keyboard with the preset stakes, and a preset key types its stake`() {
        val main = StartedApp.mainActivity()
        // Under Robolectric, the click records the slip's intent instead of starting it, so the
        // intent is read back from the shadow and launched.
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        // single() fails if there is not exactly one tabs fragment, and likewise for the single
        // tab inside it.
        val page = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BettingSlipSingleFragment>().single()
        // The controller the single tab made on its view.
        val controller = BaseBettingSlipFragment::class.java.getDeclaredField("galsaVexView").apply { isAccessible = true }.get(page) as StakeKeyboardController
        val root = page.requireView()
        // Created outside the layout; only the controller's binding connects it to the keyboard.
        val input = AmountTextInputEditText(slip, null)

        controller.bindAmountInput(input, "single_bet")
        val view = root.findViewById<JaldavexKeyboardView>(ViewIds.keyboardView)
        // The keyboard may appear only after posted work, hence the wait for VISIBLE.
        idleUntil { view.visibility == View.VISIBLE }

        // Keys are indexed by their first code. Codes -123 to -125 are the presets, and 46 is the
        // key labelled ".".
        val keys = view.keyboard.keys.associateBy { it.codes[0] }
        assertEquals(listOf("1.00", "2.00", "5.00", "."), listOf(-123, -124, -125, 46).map { keys.getValue(it).label.toString() })
        press(view, keys.getValue(-125))
        assertEquals(SelectionStake.SELECTION_STAKE3, controller.selectionType)
        // compareTo ignores scale, so 5 matches however many decimals the stake carries.
        assertEquals(0, BigDecimal("5").compareTo(input.stake))
        assertEquals(View.GONE, view.visibility)
    }
}
