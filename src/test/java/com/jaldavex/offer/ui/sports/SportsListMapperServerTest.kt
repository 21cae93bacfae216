/*
 * Opens the sports tab of the whole app, waits until the view model has items, then checks the
 * titles and section rows built from StandInBackend's sports feed.
 */
package com.jaldavex.offer.ui.sports

import com.jaldavex.offer.OfferTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The sports screen (the bottom bar's sports tab): the sports feed of the stand-in back end laid out as titles and rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SportsListMapperServerTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `both titles come, the top competitions, then the top sport and the other sports by name, each once, the last without separator`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openSports(main)
        val viewModel = OfferTestKit.viewModelOf<SportsViewModel>(OfferTestKit.shown<SportsFragment>(main))
        StartedApp.idleUntil { viewModel.getState().items.isNotEmpty() }
        val items = viewModel.getState().items

        assertEquals(2, items.filterIsInstance<SportsListItem.TitleItem>().size)
        val rows = items.filterIsInstance<SportsListItem.SectionItem>()
        // Trace: the top competitions Premier League and Euroleague come first, then Basketball as
        // the top sport, then Football and Tennis by name.
        assertEquals(listOf("Premier League", "Euroleague", "Basketball", "Football", "Tennis"), rows.map { it.text })
        // The ids of those rows: competitions 10 and 20, then sports 2, 1 and 5.
        assertEquals(listOf(10, 20, 2, 1, 5), rows.map { it.metadata.id })
        // The last row of each group, Euroleague and Tennis, has no bottom separator.
        assertEquals(listOf(true, false, true, true, false), rows.map { it.bottomSeparatorVisible })
    }
}
