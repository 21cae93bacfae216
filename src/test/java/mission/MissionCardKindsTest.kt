/*
 * Starts the whole app under Robolectric with StartApplication, logs into backend accounts and
 * opens the my-bets tab to check the missions list. The main test scrolls the list half a screen
 * at a time, collecting each bound Epoxy model's class name and asserting that no two visible
 * texts of one card overlap in window coordinates; it then checks the set of card kinds and that
 * touching Join removes that card. Another test expects the list to show for an account whose
 * mission has empty claimables, and the last binds a finished valnofen card directly.
 * StartedApp.stop runs after each test.
 */
package mission

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.mission.item.ItemFinishedViewState
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.windowBox
import reg.jaldavex.sport.start.flips
import valnofen.ValnofenItemFinishedEpoxy

/** The missions tab of `allcards`, whose missions give every card the list draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MissionCardKindsTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `every card kind is shown laid out as the tab is scrolled, and the valnofen card's Join opts in`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "allcards")
        // The tab is touched only after idleUntil sees the missions flag enabled.
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        StartedApp.touch(main.findViewById<View>(R.id.bottom_bar_my_bets))
        // Rescans the view tree on each call, so it finds the list once it appears; the first
        // visible EpoxyRecyclerView is taken.
        fun shownList() = allViews(main.window.decorView).filterIsInstance<EpoxyRecyclerView>().firstOrNull { it.isShown }
        assertTrue(StartedApp.idleUntil { shownList()?.let { StartedApp.shown(it, "First bet") } != null })
        val list = shownList()!!
        // Scrolled down a half screen at a time: no text of a card shown lies over another.
        val kinds = mutableSetOf<String>()
        // A do-while with `more` read before scrolling, so the pass on the last screen is also
        // checked before the loop ends.
        do {
            list.children.forEach { card ->
                kinds += (list.getChildViewHolder(card) as EpoxyViewHolder).model.javaClass.simpleName
                // Only visible, laid-out, non-empty texts are compared.
                val texts = allViews(card).filter { it is TextView && it.isShown && it.height > 0 && it.text.isNotEmpty() }
                // Each text is compared with those after it, so each pair is checked once.
                texts.forEachIndexed { i, text ->
                    texts.drop(i + 1).forEach { assertFalse("$text meets $it", Rect.intersects(windowBox(text), windowBox(it))) }
                }
            }
            val more = list.canScrollVertically(1)
            // Half the list's height per step, so each card is seen at least once; the idle round
            // that follows binds the new children.
            list.scrollBy(0, list.height / 2)
            StartedApp.idleUntil(1) { true }
        } while (more)
        // Header and empty models are removed first, so only card kinds are compared.
        assertEquals(
            setOf("MissionItemLargeEpoxy", "ValnofenItemOngoingEpoxy", "MasterItemOngoingEpoxy", "AccountActivationItemStartedEpoxy",
                "AccountActivationItemReadyToClaimEpoxy", "ItemFinishedEpoxy", "MissionItemExpiredEpoxy", "ValnofenItemFinishedEpoxy",
                "ValnofenItemExpiredEpoxy", "MasterItemFinishedEpoxy", "MasterItemExpiredEpoxy"),
            kinds - setOf("EmptyBindingModel", "MissionItemHeaderEpoxy", "EmptyItemEpoxyModel")
        )

        // Back up to the card to join; touched, its Join opts in (the stand-in starts the mission) and goes.
        list.scrollToPosition(0)
        // Each failed check scrolls a quarter screen and yields false, so idleUntil keeps
        // scrolling until the Join text shows.
        assertTrue(StartedApp.idleUntil { StartedApp.shown(list, "Join valnofen") != null || false.also { list.scrollBy(0, list.height / 4) } })
        var join: View = StartedApp.shown(list, "Join valnofen")!!
        // Climbs to the first clickable ancestor, since the text view itself may not take clicks.
        while (!join.isClickable) join = join.parent as View
        StartedApp.touch(join)
        // The joined card is expected to leave the list.
        assertTrue(StartedApp.idleUntil { !join.isShown })
    }

    @Test
    fun `a mission without claimables leaves the tab's other cards shown`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "noreward")
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        StartedApp.touch(main.findViewById<View>(R.id.bottom_bar_my_bets))
        // Success is either the usual "First bet" card or a "No reward" text, whichever shows
        // first.
        fun shownList() = allViews(main.window.decorView).filterIsInstance<EpoxyRecyclerView>().firstOrNull { it.isShown }
        // The stand-in's `noreward` has a started valnofen mission whose claimables are empty.
        assertTrue(StartedApp.idleUntil { shownList()?.let { StartedApp.shown(it, "First bet") ?: StartedApp.shown(it, "No reward") } != null })
    }

    @Test
    fun `a finished valnofen card shows its reward amount`() {
        val card = LayoutInflater.from(StartedApp.mainActivity()).inflate(R.layout.valnofen_item_finished, null)
        // The view state carries "3,00 €", with a space.
        ValnofenItemFinishedEpoxy(ItemFinishedViewState(null, null, "Won", null, "3,00 €", true)).bind(card)
        // The bound text is expected without the space, as "3,00€".
        assertTrue(allViews(card).any { it is TextView && it.text.toString() == "3,00€" })
    }
}
