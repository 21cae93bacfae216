package app.model.offer

/**
 * Single shared instance: no registration outcome.
 */
object EmptyOffer : ConsentEvent()
