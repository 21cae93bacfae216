/*
 * Tests SportViewStateMapper.buildItems directly, once with details fetched from StandInBackend
 * through SportsRepository and once with a hand-built SportDetailsModel. buildItems takes the
 * model, a predicate that decides which countries are shown expanded, and an optional pinned
 * competition, and returns the rows in display order. The class rule shares one backend across the
 * class, and the mapper is built from the Robolectric application.
 */
package com.jaldavex.offer.ui.sports

import app.sport.icons.CountryFlagProvider
import app.sport.model.Country
import app.sport2.SportDetailsModel
import app.ui2.ResourceProvider2
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.Top
import com.jaldavex.androidsportmodule.domain.sports.SportsDao
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import com.jaldavex.androidsportmodule.domain.sports.SportsRepositoryFactory
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.ui.sports.SportsListItem.SectionItem
import com.jaldavex.offer.ui.sports.SportsListItem.SubSectionItem
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sport details screen's list: its sport, the pinned competition, and the countries it folds open. */
@RunWith(RobolectricTestRunner::class)
class SportViewStateMapperTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = SportViewStateMapper(ResourceProvider2(context), CountryFlagProvider(context))

    @Test
    fun `a sport of the back end opens on its name, its all-sport row and the pinned competition`() {
        // blockingGet waits for the details of sport 1 before the mapper runs.
        val details = SportsRepository(
            SportsRepositoryFactory.newInstance(backend.retrofit(), OfferTestKit.queryParams()),
            SportsDao(SystemWrapper()),
        ).getSportDetails(1).blockingGet()

        // The predicate is false for every country, so none is expanded.
        val items = mapper.buildItems(details, { false }, PinnedCompetition(7, 1, "Derbies", null, listOf(10, 11)))

        // The title row comes first, then the all-sport row with its bottom separator shown.
        assertEquals(SportsListItem.TitleItem("Football"), items[0])
        assertEquals(ItemMetadata.CompetitionMetadata(-1, 1), (items[1] as SectionItem).metadata)
        assertEquals(true, (items[1] as SectionItem).bottomSeparatorVisible)
        // The pinned row comes third and carries the first two values of the pinned competition, 7
        // and 1.
        assertEquals(ItemMetadata.PinnedMetadata(7, 1), (items[2] as SectionItem).metadata)
    }

    @Test
    fun `an expanded country lists its competitions, a folded one its header alone`() {
        // Only the id and the country code vary, and each name is "C" plus the id, so id 11 gives
        // "C11".
        fun competition(id: Int, country: String) =
            Competition(id, "C$id", id, country, 1, false, false, null, false, Top(false, 0), Top(false, 0))
        val model = SportDetailsModel(
            topCompetitions = emptyList(),
            sport = Sport(1, "Football", 1, emptyList(), Top(true, 1)),
            allCompetitions = listOf(competition(11, "GB"), competition(12, "FR"), competition(13, "GB")),
            countries = listOf(Country("GB", "England"), Country("FR", "France")),
        )

        // The predicate compares the value it is given with the hash of "GB", so only England is
        // expanded; drop(3) removes the rows that come before the countries.
        val items = mapper.buildItems(model, { it == "GB".hashCode() }, null).drop(3)

        // Countries keep their given order; England lists C11 and C13 in input order, skipping C12
        // of France, and folded France shows its header alone.
        assertEquals(listOf("England", "C11", "C13", "France"), items.map { (it as? SectionItem)?.text ?: (it as SubSectionItem).text })
        val england = items[0] as SectionItem
        val france = items[3] as SectionItem
        // The expanded England hides its bottom separator, while its first competition shows a top
        // separator.
        assertEquals(listOf(false, true), listOf(england.bottomSeparatorVisible, (items[1] as SubSectionItem).topSeparatorVisible))
        // The arrow points UP on the expanded country and DOWN on the folded one.
        assertEquals(listOf(SectionItem.ArrowDirection.UP.rotation, SectionItem.ArrowDirection.DOWN.rotation), listOf(england.arrowRotation, france.arrowRotation))
        // France is the last row, so it has no bottom separator.
        assertEquals(false, france.bottomSeparatorVisible)
    }
}
