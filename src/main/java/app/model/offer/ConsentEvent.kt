package app.model.offer

/**
 * What a registration ends in, as RegisterUseCase replays it: the registered, logged-in user, or
 * nothing yet (EmptyOffer).
 */
sealed class ConsentEvent
