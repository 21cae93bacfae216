/*
 * Records which button of which campaign was clicked and when.
 */
package app.button

data class ButtonClicked(
    val campaignId: String,
    val buttonId: String,
    val timestamp: Long
)
