/*
 * A place suggestion labelled by its primary text; full text joins primary and secondary, e.g. "A"
 * and "B" give "A, B".
 */
package app.model.offer

data class GooglePlaceAddressPrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String
) : AddressPrediction {

    override val fullText: String = "$primaryText, $secondaryText"

    override val label: String = primaryText

}
