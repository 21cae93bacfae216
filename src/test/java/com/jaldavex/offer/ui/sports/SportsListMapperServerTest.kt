package com.jaldavex.offer.ui.sports

import app.sport.icons.CountryFlagProvider
import app.ui2.ResourceProvider2
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.domain.sports.SportsDao
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import com.jaldavex.androidsportmodule.domain.sports.SportsRepositoryFactory
import com.jaldavex.offer.OfferTestKit
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sports screen's list: the sports feed of the stand-in back end laid out as titles and rows. */
@RunWith(RobolectricTestRunner::class)
class SportsListMapperServerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `both titles come, then one row per sport by name, the last without separator`() {
        val context = RuntimeEnvironment.getApplication()
        val repository = SportsRepository(
            SportsRepositoryFactory.newInstance(backend.retrofit(), OfferTestKit.queryParams()),
            SportsDao(SystemWrapper()),
        )

        val items = SportsListMapper(ResourceProvider2(context), CountryFlagProvider(context))
            .toItems(repository.getSportModel().blockingGet())

        assertEquals(2, items.filterIsInstance<SportsListItem.TitleItem>().size)
        val rows = items.filterIsInstance<SportsListItem.SectionItem>()
        assertEquals(listOf("Basketball", "Football", "Tennis"), rows.map { it.text })
        assertEquals(listOf(2, 1, 5), rows.map { (it.metadata as ItemMetadata.SportMetadata).id })
        assertEquals(listOf(true, true, false), rows.map { it.bottomSeparatorVisible })
    }
}
