/*
 * Turns a SportDetailsModel into the flat list of SportsListItem rows for one sport's screen.
 * buildItems joins these blocks in a fixed order: a title with the sport name, an "all sports"
 * row, an optional pinned competition row, a top-competitions block, and a body chosen by the
 * sport's category. The body is one of three things: a flat competition list, groups whose
 * competitions are looked up by id, or country sections. Whether each country section is expanded
 * comes from the caller's isExpandFunction, keyed by the country code's hashCode. The mapper holds
 * only its two injected providers, so each call depends solely on its arguments.
 */
package com.jaldavex.offer.ui.sports

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.offer.ui.sports.ItemMetadata.CompetitionMetadata
import com.jaldavex.offer.ui.sports.ItemMetadata.ExpandMetadata
import com.jaldavex.offer.ui.sports.ItemMetadata.PinnedMetadata
import com.jaldavex.offer.ui.sports.SportsListItem.SectionItem
import com.jaldavex.offer.ui.sports.SportsListItem.SubSectionItem
import com.jaldavex.offer.ui.sports.SportsListItem.TitleItem
import com.jaldavex.sdk.extension.mapWithIsFirst
import com.jaldavex.sdk.extension.mapWithIsLast
import app.sport.model.Country
import app.sport.icons.CountryFlagProvider
import javax.inject.Inject
import app.ui2.ResourceProvider
import app.sport2.CategoryType
import app.sport2.SportDetailsModel
import sport.SportEnum
import app.sport.icons.SportIcons
import sport.SportIdMapper
import ui.selection.R

class SportViewStateMapper @Inject constructor(
    private val resourcesProvider: ResourceProvider,
    private val imageHelper: CountryFlagProvider
) {
    /**
     * Builds a list of items to display in the ui.
     */
    fun buildItems(
        model: SportDetailsModel,
        isExpandFunction: (Int) -> Boolean,
        pinnedCompetition: PinnedCompetition?
    ): List<SportsListItem> {
        // The "all sports" row shows its bottom separator only when a pinned row follows it.
        val items = listOf(
            TitleItem(model.sport.name)
        ) + listOf(
            createSportItem(model, pinnedCompetition != null)
        )
        // A null pinnedCompetition adds nothing, so the pinned row and the separator above it
        // appear together or not at all.
        val pinnedSection = pinnedCompetition?.run { listOf(createPinnedCompetitionItem(this)) }
            ?: emptyList<SportsListItem>()
        // The concatenation order is the display order; the top-competitions block is empty unless
        // the sport uses the country layout.
        return items + pinnedSection + createTopCompetitionItems(model) + createSectionItems(
            model,
            isExpandFunction = isExpandFunction
        )
    }

    /**
     * Creates the 'All sports' item of the sport
     */
    private fun createSportItem(model: SportDetailsModel, separatorVisible: Boolean) =
        SectionItem(
            firstIconRes = SportIcons.getSportIconRes(model.sport.id),
            isArrowVisible = true,
            text = resourcesProvider.getString(R.string.all_sports),
            bottomSeparatorVisible = separatorVisible,
            metadata = CompetitionMetadata(
                id = -1,
                sportId = model.sport.id
            )
        )

    /**
     * Each group with at least one id yields its title followed by its competitions in the group's
     * id order. Ids with no match in allCompetitions are dropped, so a group can end up as a lone
     * title. Within each group, only the last competition hides its bottom separator.
     */
    private fun createGroupedItems(model: SportDetailsModel) =
        model.sport
            .competitionGroups
            .filter { it.competitionsIds.isNotEmpty() }
            .map { group ->
                val groupItems = mutableListOf<SportsListItem>()
                groupItems.add(TitleItem(text = group.name))
                // firstOrNull takes the first match if allCompetitions holds the same id more than
                // once.
                val competitions = group
                    .competitionsIds
                    .mapNotNull { entity ->
                        model.allCompetitions.firstOrNull { it.id == entity.competitionId }
                    }
                groupItems.addAll(competitions.mapWithIsLast { isLast, it ->
                    createCompetitionItem(it, !isLast)
                })
                groupItems
            }.flatten()

    /**
     * For Competition: displays a 'Competitions' title and creates the competition items below
     */
    private fun createCompetitionItems(model: SportDetailsModel) =
        if (model.allCompetitions.isNotEmpty()) {
            // Gives the title plus one row per competition, with no separator under the last row;
            // an empty list yields nothing, not even the title.
            listOf(
                listOf(TitleItem(resourcesProvider.getString(R.string.competitions))),
                model.allCompetitions.mapWithIsLast { isLast, it ->
                    createCompetitionItem(
                        competition = it,
                        separatorVisible = !isLast
                    )
                }
            ).flatten()
        } else emptyList()

    /**
     * The flag icon is looked up from the competition's country code.
     */
    private fun createCompetitionItem(competition: Competition, separatorVisible: Boolean) =
        SectionItem(
            firstIconRes = imageHelper.getFlagResId(competition.countryCode),
            text = competition.name,
            isArrowVisible = true,
            bottomSeparatorVisible = separatorVisible,
            metadata = CompetitionMetadata(competition.id, competition.sportId)
        )

    /**
     * Unlike regular competition rows, bottomSeparatorVisible is left at the SectionItem default.
     * PinnedMetadata routes a tap to the pinned branch of the view model rather than the
     * competition branch.
     */
    private fun createPinnedCompetitionItem(competition: PinnedCompetition) =
        SectionItem(
            firstIconRes = imageHelper.getFlagResId(competition.countryCode),
            text = competition.name,
            isArrowVisible = true,
            metadata = PinnedMetadata(competition.id, competition.sportId)
        )

    /**
     * For Country: filters competitions by country and create a section header.
     * If section is expanded, create the list of sub sections (competitions items)
     */
    private fun createCountrySection(
        country: Country,
        allCompetitions: List<Competition>,
        isExpandFunction: (Int) -> Boolean,
        isLastItem: Boolean
    ): List<SportsListItem> {
        // Competitions are matched to the country by code; a country with none still gets a
        // header, which expands to no rows.
        val competitions = allCompetitions.filter { it.countryCode == country.code }
        // The same country.code.hashCode() value is stored in ExpandMetadata below, so a tap on
        // the header can be mapped back to this lookup.
        val isExpanded = isExpandFunction(country.code.hashCode())
        // The header hides its separator when it is the last country or when it is expanded,
        // because the first child row then draws its own top separator.
        val sectionItem = SectionItem(
            firstIconRes = imageHelper.getFlagResId(country.code),
            isArrowVisible = true,
            text = country.name,
            bottomSeparatorVisible = (isLastItem.not() && isExpanded.not()),
            isExpandable = true,
            arrowRotation = if (isExpanded) {
                SectionItem.ArrowDirection.UP
            } else {
                SectionItem.ArrowDirection.DOWN
            }.rotation,
            metadata = ExpandMetadata(country.code.hashCode())
        )
        // A collapsed section contributes only its header.
        val sectionItems = if (isExpanded) competitions.toCompetitionItems() else emptyList()
        return listOf(sectionItem) + sectionItems
    }

    /**
     * Sub-rows carry CompetitionMetadata, so tapping one opens that competition just like a
     * top-level competition row.
     */
    private fun List<Competition>.toCompetitionItems() = mapWithIsFirst { isFirst, competition ->
        SubSectionItem(
            text = competition.name,
            isLight = true,
            topSeparatorVisible = isFirst, // we need to show a separator only on the first item
            metadata = CompetitionMetadata(
                id = competition.id,
                sportId = competition.sportId
            )
        )
    }

    private fun createSectionItems(
        model: SportDetailsModel,
        isExpandFunction: (Int) -> Boolean
    ) =
        when (SportIdMapper.fromId(model.sport.id).toSectionType()) {
            CategoryType.COMPETITION -> createCompetitionItems(model)
            CategoryType.TENNIS -> createGroupedItems(model)
            CategoryType.COUNTRY -> createCountryGroups(model, isExpandFunction)
        }

    /**
     * For Country: filters competitions by country and create a title named "Countries" and the elements
     * If section is expanded, create the list of sub sections (competitions items)
     */
    private fun createCountryGroups(
        model: SportDetailsModel,
        isExpandFunction: (Int) -> Boolean
    ) = if (model.countries.isNotEmpty()) {
        // Each country becomes its header plus any expanded competitions, and flatten joins these
        // lists after the title; only the last country gets isLast = true.
        listOf(TitleItem(resourcesProvider.getString(R.string.countries))) + model.countries.mapWithIsLast { isLast, country ->
            createCountrySection(
                country,
                model.allCompetitions,
                isExpandFunction,
                isLast
            )
        }.flatten()
    } else emptyList()

    /**
     * The listed football, basketball, rugby union, volleyball, handball and ice hockey entries
     * use country sections. The two tennis entries use groups, and every other sport gets a flat
     * competition list.
     */
    private fun SportEnum.toSectionType() = when (this) {
        SportEnum.FOOTBALL, SportEnum.FOOTBALLSPECIALS, SportEnum.FOOTBALLSPECIALIST,
        SportEnum.BASKETBALL,
        SportEnum.RUGBYUNION,
        SportEnum.VOLLEYBALL, SportEnum.KUNG_VOLLEYBALL,
        SportEnum.HANDBALL,
        SportEnum.ICEHOCKEY -> CategoryType.COUNTRY
        SportEnum.TENNIS, SportEnum.TENNIS_SPECIALS -> CategoryType.TENNIS
        else -> CategoryType.COMPETITION
    }

    /**
     * For Country: displays 'Top competitions' and create the CompetitionItem
     */
    private fun createTopCompetitionItems(model: SportDetailsModel) =
        if (model.allCompetitions.size >= 10 && model.topCompetitions.isNotEmpty() && SportIdMapper.fromId(model.sport.id)
                .toSectionType() == CategoryType.COUNTRY
        ) {
            listOf(TitleItem(resourcesProvider.getString(R.string.top_competitions))) + model.topCompetitions.mapWithIsLast { isLast, it ->
                createCompetitionItem(
                    competition = it,
                    separatorVisible = !isLast
                )
            }
        } else emptyList()

    companion object
}
