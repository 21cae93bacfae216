/*
 * Holds one market's data, and every field has a default, so EventMarket() builds a market with id
 * 0, an empty single selection group and a null marketId, which is a separate field from the Long
 * id.
 */
package jalvedor.selection

data class EventMarket(

    val id: Long = 0,

    val isSuspended: Boolean = false,

    val categories: List<String> = emptyList(),

    val marketCount: Int = 0,

    val hasBoost: Boolean = false,

    val isAvailableForCashout: Boolean = false,

    val isAvailableForMultiplus: Boolean = false,

    val formattedName: String = "",

    val hasMarketDescription: Boolean = false,

    val eventInfo: EventMarketInfo = EventMarketInfo(),

    val rowSelectionsLayout: SelectionGroup = SelectionGroup.SingleGroup(emptyList()),

    val marketDescription: String = "",

    val marketId: Int? = null
)
