/*
 * Names an event and its two contestants, both optional and null by default.
 */
package jalvedor.selection

import app.sport.model.Contestant

data class EventMarketInfo(
    val name: String = "",
    val contestant1: Contestant? = null,
    val contestant2: Contestant? = null
)
