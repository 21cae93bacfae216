/*
 * Turns a SportModel into the flat row list of the sports screen: a top-competitions title, the
 * pinned and then the top competitions, a top-sports title, and finally the sports that have
 * competitions. Each entry row is a SectionItem whose metadata tells a click handler what was
 * tapped. Icons come from SportIcons and the flag provider. The isLast flag passed by
 * mapWithIsLast hides the separator under the final row of a group.
 */
package com.jaldavex.offer.ui.sports

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.sports.SportModel
import com.jaldavex.sdk.extension.mapWithIsLast
import app.sport.icons.CountryFlagProvider
import app.ui2.ResourceProvider
import app.sport.icons.SportIcons
import app.res.StringResourceIds as StringRes

class SportsListMapper(
    private val resourcesProvider: ResourceProvider,
    private val imageHelper: CountryFlagProvider
) {
    fun toItems(model: SportModel): List<SportsListItem> {
        return buildList {
            add(
                SportsListItem.TitleItem(
                    text = resourcesProvider.getString(StringRes.topCompetitionsTitle)
                )
            )
            // Pinned rows always keep their bottom separator, as the top competitions follow
            // directly below them.
            addAll(model.pinnedCompetitions.map { buildPinnedCompetitionItem(it) })
            addAll(model.topCompetitions.mapWithIsLast { isLast, competition ->
                buildCompetitionItem(competition = competition, isLast = isLast)
            })
            add(
                SportsListItem.TitleItem(
                    text = resourcesProvider.getString(StringRes.topSportsTitle)
                )
            )
            // Sports with an empty competition list are dropped before isLast is computed, so the
            // last sport kept loses its separator. For example, of A, B (empty) and C, only A and
            // C appear and C is last.
            addAll(model.topSports.filter { it.competitions.isNotEmpty() }
                .mapWithIsLast { isLast, topSport ->
                    buildSportItem(sport = topSport.sport, isLast = isLast)
                })
        }
    }

    private fun buildCompetitionItem(competition: Competition, isLast: Boolean) =
        SportsListItem.SectionItem(
            text = competition.name,
            firstIconRes = SportIcons.getSportIconRes(competition.sportId),
            firstIconVisible = true,
            secondIconRes = imageHelper.getFlagResId(competition.countryCode),
            secondIconVisible = true,
            bottomSeparatorVisible = !isLast,
            metadata = ItemMetadata.CompetitionMetadata(competition.id, competition.sportId)
        )

    /**
     * Sport rows show only the sport icon; the flag icon stays at its hidden default.
     */
    private fun buildSportItem(sport: Sport, isLast: Boolean) = SportsListItem.SectionItem(
        text = sport.name,
        firstIconRes = SportIcons.getSportIconRes(sport.id),
        firstIconVisible = true,
        bottomSeparatorVisible = !isLast,
        metadata = ItemMetadata.SportMetadata(sport.id)
    )

    private fun buildPinnedCompetitionItem(competition: PinnedCompetition) =
        SportsListItem.SectionItem(
            text = competition.name,
            firstIconRes = SportIcons.getSportIconRes(competition.sportId),
            firstIconVisible = true,
            secondIconRes = imageHelper.getFlagResId(competition.countryCode),
            secondIconVisible = true,
            bottomSeparatorVisible = true,
            metadata = ItemMetadata.PinnedMetadata(competition.id, competition.sportId)
        )
}
