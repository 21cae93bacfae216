/*
 * Maps SportEventDto lists to CardEvents, one per item in order, using the held ResourceProvider.
 */
package app.quatador

import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.models.SportEventDto

class CardEventMapper(private val resourceProvider: ResourceProvider) {

    fun toCardEvents(list: List<SportEventDto>) = list.mapCardEvents(resourceProvider)

}
