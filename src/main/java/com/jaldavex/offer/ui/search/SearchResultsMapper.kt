/*
 * Turns search results into a flat list of SportsListItem rows: event cards first, then
 * competitions, then sports, with sports listed only when no sport is selected. It also builds the
 * top-competitions list, which starts with a spacer and a rounded title row. Competition and sport
 * rows are styled as a group: the first row gets a rounded top and a top margin, and the last row
 * gets a rounded bottom and no separator. The scoreboard style is created once per mapper and
 * shared by every card.
 */
package com.jaldavex.offer.ui.search

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.offer.ui.sports.ItemMetadata
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import com.jaldavex.sdk.extension.mapWithIsFirstAndLast
import com.jaldavex.sdk.extension.mapWithIsLast
import app.match.card.EventCardMapper
import app.sport.icons.CountryFlagProvider
import app.ui2.ResourceProvider
import app.resources.DrawableIds
import app.res.StringResourceIds as StringRes
import app.sport.api.SearchItem
import app.sport.icons.SportIcons
import sport.SportIdMapper

class SearchResultsMapper(
    private val allBetsViewStateConverter: EventCardMapper,
    private val imageHelper: CountryFlagProvider,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Built once from resourceProvider and passed to every event card this mapper converts.
     */
    private val scoreboardStyle = createAlternateConfig(resourceProvider)

    fun mapSearchResults(list: List<SearchItem>, selectedSportId: Int?): List<SportsListItem> {
        // Each group is pulled from the input by subtype, so rows keep the input order within
        // their group; other item types are dropped.
        val eventItems = list.mapNotNull { it as? SearchItem.Event }

        val eventCardViewStates = eventItems
            .map { it.card }
            .map { eventCard ->
                allBetsViewStateConverter.toCardState(
                    eventCard.eventId,
                    eventCard.scoreboard,
                    eventCard.marketSelections,
                    eventCard.eventPicture,
                    scoreboardStyle
                )
            }

        // Cards get no first or last flags, unlike the section rows below.
        val cardItems: List<SportsListItem> = eventCardViewStates
            .map { SportsListItem.CardItem(it) }

        // The first and last flags become the top and bottom corners. Example: with three
        // competitions, the first row is rounded at the top with a top margin, the last is rounded
        // at the bottom with no separator, and the middle row is plain and keeps its separator.
        val competitionItems = list
            .mapNotNull { it as? SearchItem.Competition }
            .mapWithIsFirstAndLast { isFirst, isLast, competition ->
                buildCompetitionResultItem(competition, isFirst, isLast)
            }

        // Sports are only listed when no sport is selected
        val sportItems = if (selectedSportId == null) {
            list
                .mapNotNull { it as? SearchItem.Sport }
                .mapWithIsFirstAndLast { isFirst, isLast, sport ->
                    buildSportResultItem(sport, isFirst, isLast)
                }
        } else {
            emptyList()
        }

        // Empty input gives an empty list, and a selected sport leaves only cards and
        // competitions.
        return cardItems
            .plus(competitionItems)
            .plus(sportItems)
    }

    /**
     * Empty input still yields the spacer and the title.
     */
    fun mapCompetitions(list: List<Competition>): List<SportsListItem> {
        return listOf(SportsListItem.SpacerItem)
            .plus(
                listOf(
                    SportsListItem.TitleItem(
                        text = resourceProvider.getString(StringRes.TOP_COMPETITIONS),
                        topRoundedCorner = true,
                        marginHorizontal = resourceProvider.getDimen(DrawableIds.backgroundId)
                    )
                )
            )
            .plus(
                list.mapWithIsLast { isLast, it ->
                    buildCompetitionItem(it, isLast)
                }
            )
    }

    private fun buildSportResultItem(
        sport: SearchItem.Sport,
        isTopRoundedCornerEnabled: Boolean,
        isBottomRoundedCornerEnabled: Boolean
    ): SportsListItem.SectionItem {
        val name = sport.name
        val iconRes = SportIcons.getSportResId(sport.type)
        val backgroundRes = resourceProvider.getDimen(DrawableIds.backgroundId)
        val arrow = SportsListItem.SectionItem.ArrowDirection.RIGHT.rotation
        // Only the first row of a group gets a top margin; the other rows get 0.
        val marginTop = if (isTopRoundedCornerEnabled) resourceProvider.getDimen(DrawableIds.imageId) else 0
        // The last row has a rounded bottom, so its separator is hidden.
        val showBottomSeparator = !isBottomRoundedCornerEnabled
        val metadata = ItemMetadata.SportMetadata(
            id = sport.type.id,
            isFromSearch = true
        )

        return SportsListItem.SectionItem(
            firstIconRes = iconRes,
            firstIconVisible = true,
            text = name,
            marginHorizontal = backgroundRes,
            arrowRotation = arrow,
            isArrowVisible = true,
            metadata = metadata,
            marginTop = marginTop,
            topRoundedCorner = isTopRoundedCornerEnabled,
            bottomRoundedCorner = isBottomRoundedCornerEnabled,
            bottomSeparatorVisible = showBottomSeparator
        )
    }

    private fun buildCompetitionResultItem(
        competition: SearchItem.Competition,
        isTopRoundedCornerEnabled: Boolean,
        isBottomRoundedCornerEnabled: Boolean
    ): SportsListItem.SectionItem {
        val name = competition.name
        // competition.sport serves as the sport type for the icon lookup, and its id goes into the
        // metadata.
        val iconRes = SportIcons.getSportResId(competition.sport)
        val secondIconResToShow = imageHelper.getFlagResId(competition.countryCode)
        val backgroundRes = resourceProvider.getDimen(DrawableIds.backgroundId)
        val arrow = SportsListItem.SectionItem.ArrowDirection.RIGHT.rotation
        val marginTop = if (isTopRoundedCornerEnabled) resourceProvider.getDimen(DrawableIds.imageId) else 0
        val showBottomSeparator = !isBottomRoundedCornerEnabled
        val metadata = ItemMetadata.CompetitionMetadata(
            id = competition.id,
            sportId = competition.sport.id,
            isFromSearch = true
        )

        return SportsListItem.SectionItem(
            firstIconRes = iconRes,
            firstIconVisible = true,
            secondIconRes = secondIconResToShow,
            secondIconVisible = true,
            text = name,
            marginHorizontal = backgroundRes,
            arrowRotation = arrow,
            isArrowVisible = true,
            metadata = metadata,
            marginTop = marginTop,
            topRoundedCorner = isTopRoundedCornerEnabled,
            bottomRoundedCorner = isBottomRoundedCornerEnabled,
            bottomSeparatorVisible = showBottomSeparator
        )
    }

    private fun buildCompetitionItem(
        competition: Competition,
        rounded: Boolean
    ): SportsListItem.SectionItem {
        val name = competition.name
        // The domain model carries a raw sportId, so SportIdMapper converts it before the icon
        // lookup, while the metadata keeps the raw id.
        val sportIconResToShow = SportIcons.getSportResId(SportIdMapper.fromId(competition.sportId))

        val competitionFlagIconRes = imageHelper.getFlagResId(competition.countryCode)
        val backgroundRes = resourceProvider.getDimen(DrawableIds.backgroundId)
        val arrow = SportsListItem.SectionItem.ArrowDirection.RIGHT.rotation
        val metadata = ItemMetadata.CompetitionMetadata(
            id = competition.id,
            sportId = competition.sportId,
            isFromSearch = true
        )

        // No top margin or top corner is passed, so these rows use SectionItem's default values
        // for both.
        return SportsListItem.SectionItem(
            firstIconRes = sportIconResToShow,
            firstIconVisible = true,
            secondIconRes = competitionFlagIconRes,
            secondIconVisible = true,
            text = name,
            marginHorizontal = backgroundRes,
            arrowRotation = arrow,
            isArrowVisible = true,
            metadata = metadata,
            bottomRoundedCorner = rounded,
            bottomSeparatorVisible = !rounded
        )
    }
}
