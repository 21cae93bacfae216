/*
 * Supplies the hard-coded data for a first-bet tutorial: six sample event cards, one won single
 * bet for a bets list, a sport event for the clickable match, and the recap, stake and winnings
 * values for the betting slip. The fake card and the fake event describe the same match with the
 * same selection ids and odds. This lets a tap on the card's first odd be matched in onOddsClick
 * and sent to the cart provider. The prices come from the companion constants, where winnings
 * 20.00 equal odds 2.00 times stake 10.00. Display strings come from resources through the
 * context, and colours and relative dates come through the ResourceProvider.
 */
package reg.jaldavex.sport.features.tutorial.firstbet

import android.content.Context
import android.util.Pair
import app.betting.BetLiveFilter
import app.betting.BetType
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipType
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.bet.BetMarketSelection
import com.jaldavex.match.domain.bet.BetReference
import com.jaldavex.match.domain.bet.BetReport
import com.jaldavex.match.domain.bet.BetResult
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.bet.BetSelectionInfo
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.match.ui.card.EventCardViewState
import com.jaldavex.offer.ui.popular.PopularItem
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerRightLabelViewState
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewState as EventCardHeaderViewState
import com.jaldavex.scoreboard.ui.view.createLightConfig
import com.jaldavex.sport.api.UnifiedSportDto
import date.formatRelativeDate
import app.sport.model.MatchStatus
import app.format.CurrencyFormatter
import app.format.DateFormatter
import app.evtavio.state.MyBetsItemData
import app.evtavio.state.UserItemUiState
import app.market.model.MarketSelection
import app.market.model.OddSelection
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialStep1ListController
import app.ui2.ResourceProvider
import contestant.ui.StandardContestantViewState as ScoreboardTeamViewState
import app.session.LoginStateStore
import sport.android.betclic.pt.R
import sport.SportEnum
import sport.SportIdMapper
import app.sport.icons.SportIcons
import viewstate.ReferenceContent as ColoredTextState
import viewstate.LiveTvIconViewState as IconState
import viewstate.MarketNumberViewState as TextState
import app.bet.viewstate.BetViewStateMapper
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The context is kept for string lookups and handed back by getContext. The converter is only a
 * constructor parameter, used once to build sportItems, and is not stored.
 */
class TutorialFirstBetViewModel(
    private val context: Context,
    private val registerHelper: LoginStateStore,
    private val resourceProvider: ResourceProvider,
    private val cartViewModel: BettingSlipCartProvider,
    myBetsItemViewStateConverter: BetViewStateMapper
) : FragmentBaseViewModel<Unit, TutorialFirstBetState>(
    context,
    Unit,
) {

    /**
     * Each lazy name reads its string resource on first access and caches it. The lazy properties
     * are declared above sportItems, so their delegates exist before sportItems reads franceName,
     * croatiaName, worldCupName and matchResultLabel during construction. Moving them below
     * sportItems would make those reads hit uninitialised delegates.
     */
    private val footballName by lazy { context.getString(R.string.tutorial_mock_sport_football) }
    private val worldCupName by lazy { context.getString(R.string.tutorial_bet_card_worldcup) }
    private val openAustraliaName by lazy { context.getString(R.string.tutorial_bet_card_openaustralia) }
    private val nbaName by lazy { context.getString(R.string.tutorial_mock_sport_nba) }
    private val ligaName by lazy { context.getString(R.string.tutorial_mock_sport_liga) }
    private val ligueName by lazy { context.getString(R.string.tutorial_mock_sport_ligue) }
    private val drawName by lazy { context.getString(R.string.tutorial_bet_card_draw) }
    private val belgiumName by lazy { context.getString(R.string.tutorial_bet_card_belgium) }
    private val englandName by lazy { context.getString(R.string.tutorial_bet_card_england) }
    private val teams2Name by lazy { context.getString(R.string.tutorial_bet_card_teams2) }
    private val franceName by lazy { context.getString(R.string.tutorial_bet_card_france) }
    private val croatiaName by lazy { context.getString(R.string.tutorial_bet_card_croatia) }
    private val djokoName by lazy { context.getString(R.string.tutorial_bet_card_djoko) }
    private val nadalName by lazy { context.getString(R.string.tutorial_bet_card_nadal) }
    private val rocketsName by lazy { context.getString(R.string.tutorial_mock_sport_rockets) }
    private val statesName by lazy { context.getString(R.string.tutorial_mock_sport_states) }
    private val realMadridName by lazy { context.getString(R.string.tutorial_mock_sport_realmadrid) }
    private val barcaName by lazy { context.getString(R.string.tutorial_mock_sport_barca) }
    private val parisName by lazy { context.getString(R.string.tutorial_mock_sport_paris) }
    private val omName by lazy { context.getString(R.string.tutorial_mock_sport_om) }
    private val matchResultLabel by lazy { context.getString(R.string.tutorial_mock_label_match_result) }
    /**
     * Lowercases with the device's default locale and then uppercases only the first character, so
     * a resource "FRANCE" becomes "France". The event cards do the same with Locale.ROOT instead.
     */
    private fun franceNameLower() = franceName.toLowerCase().capitalize()
    private fun croatiaNameLower() = croatiaName.toLowerCase().capitalize()

    /**
     * The light scoreboard config must be created before sportItems, which passes it to the
     * converter while the object is still being constructed.
     */
    private val scoreboardView = createLightConfig(resourceProvider)
    /**
     * This is built once, eagerly, when the view model is created. It holds one settled single bet
     * on France in the World Cup France–Croatia match, won 4–2, at odds 2.0 with the companion
     * stake and winnings. Changing OddsStake or OddsWinnings changes this item too. The
     * reference's Date() and the scoreboard's Date() are taken at construction time. The event
     * name is left empty, so only the competition and the two opponents describe the match.
     */
    private val sportItems: List<MyBetsItemData> = listOf(
        MyBetsItemData(
            0,
                myBetsItemViewStateConverter.toViewState(
                    Bet.Single(
                        0,
                        BetReference("0123456789", Date(), false),
                        BetReport(
                            BetResult.Won(2.0, OddsStake.toDouble(), OddsWinnings.toDouble()),
                            false,
                            null,
                            null
                        ),
                        BetSelection(
                            BetSelectionResult.Won,
                            BetSelectionInfo(0, 0, false, false),
                            BetMarketSelection(
                                franceNameLower(),
                                matchResultLabel,
                                OddsDefault
                            ),
                            Scoreboard(
                                EventScoreboard.Light(
                                    eventName = "",
                                    competitionName = worldCupName,
                                    sportEnum = SportEnum.FOOTBALL,
                                    liveTV = false,
                                    opponent1 = franceNameLower(),
                                    opponent2 = croatiaNameLower(),
                                    date = Date(),
                                ),
                                ScoreboardData.Ended(
                                    0,
                                    ScoreboardType.GlobalScore(Score("4", "2")),
                                    ScoreboardTimer(SportEnum.UNKNOWN, ScoreboardStatus.Ended)
                                )
                            ),
                            MatchStatus.Ended,
                            0,
                            false,
                            "",
                        ),
                        null
                    ),
                    scoreboardView,
                    UserItemUiState()
                )
        )
    )

    /**
     * Reports the login state straight from LoginStateStore. Nothing is cached here, so every call
     * reflects the store's current value.
     */
    fun isRegistered() = registerHelper.isLoggedIn()

    /**
     * Describes the same match as card 2 of getTutorialItems: selection ids 4, 5 and 6 at odds
     * 2.0, 4.0 and 5.2 for France, draw and Croatia. These values must stay in step with that
     * card, or the id check in onOddsClick and the odds shown in the cart will disagree with what
     * the user tapped. Each call builds a new UiSportEvent. The date EVENT_DATE_2 is shared.
     */
    fun createFirstEvent() = createSportEvent(
        id = FOOTBALL_SPORT_ID,
        sport = footballName,
        competition = worldCupName,
        event = teams2Name,
        openMarketCount = 201,
        date = EVENT_DATE_2,
        name = franceName,
        cta1 = drawName,
        cta2 = croatiaName,
        selection1Id = 4,
        selection2Id = 5,
        selection3Id = 6,
        selection1Odds = 2.0,
        selection2Odds = 4.0,
        selection3Odds = 5.2
    )

    // Only the expected pick (event 2, selection 4) is added to the cart and moves the tutorial on
    private fun onOddsClick(eventId: Long, selectionId: Long, position: Pair<Int, Int>) {
        // The event is rebuilt on every tap, even when the ids don't match and it goes unused.
        val event = createFirstEvent()
        // Both ids are literals tied to card 2 and its first OddSelection. Tapping draw (5),
        // Croatia (6) or any selection on another card does nothing at all, not even sending an
        // effect.
        if (eventId == 2L && selectionId == 4L) {
            // Takes the first of mainSelections as the tapped pick, because createSportEvent puts
            // selection1 (id 4, France) first in the market. If mainMarket is null, no selection
            // is added, but the Idle effect below is still sent.
            event.mainMarket?.let { marketDto ->
                cartViewModel.addSelection(
                    event = event,
                    market = marketDto,
                    marketSelection = event.mainSelections[0],
                    coinLocation = position
                )
            }
            // Sent after the cart call, whether or not a selection was added, so the screen reacts
            // to the expected tap.
            sendEffect(TutorialFirstBetState.Idle)
        }
    }

    /**
     * Builds a one-market event from plain values. The "id" parameter becomes the sport id inside
     * UnifiedSportDto, not an event id. "name" labels the first selection, "cta1" the second and
     * "cta2" the third, while "event" becomes the event's own name. The third selection is
     * optional, which allows two-way markets. The returned UiSportEvent wraps the DTO built here.
     */
    private fun createSportEvent(
        id: Int,
        sport: String,
        competition: String,
        event: String,
        openMarketCount: Int,
        date: Date,
        name: String,
        cta1: String,
        cta2: String?,
        selection1Id: Long,
        selection2Id: Long,
        selection3Id: Long?,
        selection1Odds: Double,
        selection2Odds: Double,
        selection3Odds: Double?
    ): UiSportEvent {
        // The competition id is fixed at 1 and the sport carries the given id and name. The
        // trailing arguments are left empty or false, so the competition has no sub-entries.
        val modelMapperForCompetition = UnifiedCompetitionDto(
            1,
            competition,
            1,
            UnifiedSportDto(id, sport, 0),
            emptyList(),
            false,
            null,
            false,
            false,
            null,
            null
        )
        // The first selection takes its label from "name". In createFirstEvent that gives id 4 at
        // 2.0 named France, which is the one onOddsClick adds.
        val marketSelection1DTO =
            MarketSelectionDto().also {
                it.id = selection1Id
                it.odds = selection1Odds
                it.name = name
            }
        // The second selection is labelled with cta1, the draw in createFirstEvent.
        val marketSelection2DTO =
            MarketSelectionDto().also {
                it.id = selection2Id
                it.odds = selection2Odds
                it.name = cta1
            }
        // The market is titled with the match-result resource and starts with exactly two
        // selections in a mutable list. Mutability is required, because the optional third
        // selection is appended to the same list below.
        val market = MarketDto().also {
            val title1X2 = matchResultLabel
            it.name = title1X2
            it.selections = mutableListOf(marketSelection1DTO, marketSelection2DTO)
            it.categories = mutableListOf("Match")
        }
        // All three of cta2, selection3Odds and selection3Id must be non-null, or the market stays
        // two-way. For example, passing odds but a null id silently drops the third selection.
        if (cta2 != null && selection3Odds != null && selection3Id != null) {
            val selection3DTO = MarketSelectionDto().also {
                it.id = selection3Id
                it.odds = selection3Odds
                it.name = cta2
            }
            // Appended last, so with createFirstEvent the order is ids 4, 5, 6, matching card 2.
            market.selections.add(selection3DTO)
        }
        // The event gets a single market. Its name comes from "event" (teams2Name in
        // createFirstEvent), and its date and open-market count come from the arguments.
        val modelMapper = SportEventDto().also {
            it.name = event
            it.competition = modelMapperForCompetition
            it.date = date
            it.openMarketCount = openMarketCount
            it.markets = mutableListOf(market)
        }
        // Wrapping happens after all fields are set, so the UiSportEvent sees the complete market
        // list including any third selection.
        return UiSportEvent(modelMapper)
    }

    /**
     * Formats the fixed winnings of 20.00 with two decimal places. This value is not computed from
     * the stake and odds at call time.
     */
    fun formatPotentialWinnings(): String = CurrencyFormatter.formatTwoPlaces(OddsWinnings)
    /**
     * The preset stake buttons format whole amounts 1, 5, 10 and 100 with formatAmount, unlike the
     * two-place format used for the tutorial stake itself.
     */
    fun formatStake1(): String = CurrencyFormatter.formatAmount(1.toDouble())
    fun formatStake5(): String = CurrencyFormatter.formatAmount(5.toDouble())
    fun formatStake10(): String = CurrencyFormatter.formatAmount(10.toDouble())
    fun formatStake100(): String = CurrencyFormatter.formatAmount(100.toDouble())
    /**
     * Returns 10.0, the same stake used in the recaps, the sample bet and the created selection.
     */
    fun getStakeValue() = OddsStake.toDouble()
    /**
     * The same 10.00 stake as getStakeValue, formatted as text with two decimal places.
     */
    fun formatStake(): String = CurrencyFormatter.formatTwoPlaces(OddsStake)

    // Favorite and banner callbacks do nothing in the tutorial
    fun createListController() =
        TutorialStep1ListController.Factory(
            ::onOddsClick,
            { },
            { },
        )

    /**
     * Builds the recap of a single bet from the fixed odds 2.00, stake 10.00 and winnings 20.00,
     * whatever the list contains. The list is only passed through as the selections to remove from
     * the slip.
     */
    fun buildSingleBetRecap(betList: List<BettingSlipSelection>) = BettingSlipRecap(
        BettingSlipType.SINGLE,
        listOf(BettingSlipBetInfos(false)),
        OddsDefault,
        OddsStake,
        OddsWinnings,
        sportName = footballName,
        bettingSlipSelectionsToRemove = betList
    )

    /**
     * Written with its full package name because the simple name BettingSlipRecap is already
     * imported from another package for buildSingleBetRecap. The given selections are passed as
     * the bet's contents with the same fixed odds, stake and winnings. It is marked prelive, and
     * the raw resource names for France and Croatia are passed as the two opponents.
     */
    fun buildLegacyBettingSlipRecap(betList: List<Selection>) = com.jaldavex.galsavex.domain.models.BettingSlipRecap(
        BetType.SINGLE,
        betList,
        OddsDefault,
        listOf(BettingSlipBetInfos(false)),
        OddsStake,
        OddsWinnings,
        BetLiveFilter.TYPE_PRELIVE,
        false,
        footballName,
        false,
        false,
        false,
        franceName,
        croatiaName,
    )

    /**
     * Exposes the same context given to the constructor, so callers share the instance this view
     * model uses for its strings.
     */
    fun getContext(): Context = context

    /**
     * Rebuilds all six cards on every call, reading colours and relative dates from
     * resourceProvider each time. Card ids and item ids run from 1 to 6. Odd selection ids run
     * from 1 to 16 across all cards without repeats.
     */
    fun getTutorialItems(): List<PopularItem.Event> {
        // A mutable list is filled in card order, so list position N − 1 holds the card with id N.
        val itemsList: MutableList<PopularItem.Event> = mutableListOf()
        // Card 1 is an ordinary football card that onOddsClick ignores. It is the only card that
        // passes oddsLayoutVisible by name, which leaves the argument the other cards set to 0 at
        // its default. Its header and scoreboard date both come from EVENT_DATE_1, today at 17:00.
        itemsList.add(
            PopularItem.Event(
                1,
                EventCardViewState(
                    1,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.FOOTBALL),
                        false,
                        null,
                        false,
                        false,
                        null,
                        worldCupName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "197 paris")
                    ),
                    TextState(true, EVENT_DATE_1.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            belgiumName,
                            null,
                            OddSelection(1, belgiumName, 1.75, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            drawName,
                            null,
                            OddSelection(2, drawName, 3.8, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            englandName,
                            null,
                            OddSelection(3, englandName, 4.8, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                belgiumName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                englandName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_1.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_1),
                        false,
                        null
                    ),
                    oddsLayoutVisible = true
                )
            )
        )
        // Card 2 is the tutorial's target. Its id 2, its selection ids 4, 5 and 6 and its odds
        // 2.0, 4.0 and 5.2 must match createFirstEvent and the literals checked in onOddsClick.
        // Its date is EVENT_DATE_2, the next day at 18:00.
        itemsList.add(
            PopularItem.Event(
                2,
                EventCardViewState(
                    2,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.FOOTBALL),
                        false,
                        null,
                        false,
                        false,
                        null,
                        worldCupName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "201 paris")
                    ),
                    TextState(true, EVENT_DATE_2.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            franceName,
                            null,
                            OddSelection(4, franceName, 2.0, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            drawName,
                            null,
                            OddSelection(5, drawName, 4.0, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            croatiaName,
                            null,
                            OddSelection(6, croatiaName, 5.2, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                franceName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                croatiaName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_2.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_2),
                        false,
                        null
                    ),
                    0,
                    true
                )
            )
        )
        // Card 3 is tennis, so it has only two selections (ids 7 and 8) and no draw. It uses the
        // fixed EVENT_DATE_3, so its relative date label depends on how far that date is from now.
        itemsList.add(
            PopularItem.Event(
                3,
                EventCardViewState(
                    3,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.TENNIS),
                        false,
                        null,
                        false,
                        false,
                        null,
                        openAustraliaName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "45 paris")
                    ),
                    TextState(true, EVENT_DATE_3.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            djokoName,
                            null,
                            OddSelection(7, djokoName, 1.75, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            nadalName,
                            null,
                            OddSelection(8, nadalName, 2.2, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                djokoName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                nadalName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_3.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_3),
                        false,
                        null
                    ),
                    0,
                    true
                )
            )
        )
        // Card 4 is basketball with two selections (ids 9 and 10) and the fixed EVENT_DATE_4.
        itemsList.add(
            PopularItem.Event(
                4,
                EventCardViewState(
                    4,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.BASKETBALL),
                        false,
                        null,
                        false,
                        false,
                        null,
                        nbaName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "48 paris")
                    ),
                    TextState(true, EVENT_DATE_4.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            rocketsName,
                            null,
                            OddSelection(9, rocketsName, 1.6, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            statesName,
                            null,
                            OddSelection(10, statesName, 2.41, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                rocketsName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                statesName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_4.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_4),
                        false,
                        null
                    ),
                    0,
                    true
                )
            )
        )
        // Card 5 is a three-way football card with selection ids 11 to 13 and the fixed
        // EVENT_DATE_5.
        itemsList.add(
            PopularItem.Event(
                5,
                EventCardViewState(
                    5,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.FOOTBALL),
                        false,
                        null,
                        false,
                        false,
                        null,
                        ligaName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "180 paris")
                    ),
                    TextState(true, EVENT_DATE_5.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            realMadridName,
                            null,
                            OddSelection(11, realMadridName, 2.7, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            drawName,
                            null,
                            OddSelection(12, drawName, 3.75, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            barcaName,
                            null,
                            OddSelection(13, barcaName, 2.35, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                realMadridName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                barcaName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_5.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_5),
                        false,
                        null
                    ),
                    0,
                    true
                )
            )
        )
        // Card 6 is the last three-way football card, with selection ids 14 to 16 and the fixed
        // EVENT_DATE_6.
        itemsList.add(
            PopularItem.Event(
                6,
                EventCardViewState(
                    6,
                    R.color.white,
                    EventCardHeaderViewState(
                        SportIcons.getSportResId(SportEnum.FOOTBALL),
                        false,
                        null,
                        false,
                        false,
                        null,
                        ligueName,
                        EventCardBannerRightLabelViewState(),
                        IconState.Hidden,
                        false,
                        null,
                        TextState(true, "187 paris")
                    ),
                    TextState(true, EVENT_DATE_6.formatRelativeDate(resourceProvider)),
                    listOf(
                        MarketSelection(
                            parisName,
                            null,
                            OddSelection(14, parisName, 1.25, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            drawName,
                            null,
                            OddSelection(15, drawName, 6.7, false, false, false),
                            false,
                            0.0
                        ),
                        MarketSelection(
                            omName,
                            null,
                            OddSelection(16, omName, 10.0, false, false, false),
                            false,
                            0.0
                        )
                    ),
                    StandardScoreboardViewState(
                        resourceProvider.getColor(R.color.white),
                        resourceProvider.getColor(R.color.black),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                parisName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        ScoreboardTeamViewState(
                            ColoredTextState(
                                true,
                                resourceProvider.getColor(R.color.black),
                                omName.toLowerCase(Locale.ROOT).capitalize()
                            ),
                            false,
                            null
                        ),
                        false,
                        "",
                        null,
                        null,
                        true,
                        true,
                        EVENT_DATE_6.formatRelativeDate(resourceProvider),
                        DateFormatter.formatHourMinute(EVENT_DATE_6),
                        false,
                        null
                    ),
                    0,
                    true
                )
            )
        )
        // The caller receives the list typed as a read-only List, even though it was built as a
        // mutable list.
        return itemsList
    }

    /**
     * Returns the same list instance built at construction, so every caller shares the one won-bet
     * item.
     */
    fun getMarketSelectionItems() = sportItems

    /**
     * Describes the pick the tutorial expects: France at 2.0 with the 10.00 stake, in the same
     * competition, event name, date and market label as createFirstEvent. Each call creates a new
     * list.
     */
    fun getCreateBetSelections() = listOf(
        Selection(
            1,
            false,
            2.0,
            stake = OddsStake,
            sportEnum = SportEnum.FOOTBALL,
            name = franceName,
            competitionName = worldCupName,
            sportId = FOOTBALL_SPORT_ID,
            sportName = footballName,
            eventName = teams2Name,
            eventDate = EVENT_DATE_2,
            marketName = matchResultLabel
        )
    )

    /**
     * The companion's values are computed once, when the class is first used, and are shared by
     * every instance. This includes the two dates relative to today.
     */
    companion object {
        // Today at 17:00, fixed at companion initialisation. If the process lives past midnight,
        // this date and its relative label stay on the original day.
        private val EVENT_DATE_1 = eventDateFromToday(0, 17, 0)
        private val FOOTBALL_SPORT_ID = SportEnum.FOOTBALL.id
        // One day ahead at 18:00. It is used by card 2, createFirstEvent and
        // getCreateBetSelections, so all three show the same moment.
        private val EVENT_DATE_2 = eventDateFromToday(1, 18, 0)
        // Odds of 2.00 with two decimal places. OddsWinnings is this value times OddsStake: 2.00 ×
        // 10.00 = 20.00.
        private val OddsDefault = BigDecimal("2.00")
        // Cards 3 to 6 use fixed calendar dates built through DateFormatter, not dates relative to
        // now.
        private val EVENT_DATE_3: Date = DateFormatter.createDate(2019, Calendar.JANUARY, 27, 8, 45, 0)
        private val EVENT_DATE_4: Date = DateFormatter.createDate(2018, Calendar.NOVEMBER, 16, 2, 0, 0)
        private val EVENT_DATE_5: Date = DateFormatter.createDate(2019, Calendar.MARCH, 2, 19, 45, 0)
        private val EVENT_DATE_6: Date = DateFormatter.createDate(2019, Calendar.MARCH, 17, 21, 0, 0)
        // The tutorial stake, read by the sample bet, the recaps, the created selection and the
        // stake getters.
        private val OddsStake = BigDecimal("10.00")
        // Kept consistent by hand with OddsDefault × OddsStake. Changing either of those does not
        // update this value.
        private val OddsWinnings = BigDecimal("20.00")

        /**
         * Provides a Date for an event that is relative to today.
         */
        private fun eventDateFromToday(
            sportEventDateDayFromToday: Int,
            sportEventDateHour: Int,
            sportEventDateMinute: Int
        ): Date {
            // A Calendar in the default time zone and locale is filled from the current moment, so
            // only the fields set below are changed.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.add rolls over month and year boundaries. For example, adding 1 on the last
            // day of a month gives the first day of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, sportEventDateDayFromToday)
            // The hour and minute are overwritten, but seconds and milliseconds keep the current
            // time's values. For input (1, 18, 0), the result is tomorrow at 18:00 plus the
            // present second count.
            calendar[Calendar.HOUR_OF_DAY] = sportEventDateHour
            calendar[Calendar.MINUTE] = sportEventDateMinute
            // Returns a new Date on each call. The caller owns it, and it is independent of the
            // discarded calendar.
            return calendar.time
        }
    }
}
