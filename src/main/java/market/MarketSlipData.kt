package market

import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

/** A market row of an event page: the market and the event it belongs to. */
data class MarketSlipData(val market: MarketDto, val event: UiSportEvent)
