/*
 * Pairs newsletter subscriptions with the auto-accept setting as one value.
 */
package app.notifications

import app.autoaccept.AutoAccept

data class Settings(
    val newsletter: Newsletter,
    val autoAccept: AutoAccept
)
