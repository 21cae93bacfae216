/*
 * Wraps the DTO's first component in a WelcomeOffer domain value.
 */
package app.model.offer

import com.jaldavex.register.api.WelcomeOfferDto

internal fun WelcomeOfferDto.toWelcomeOffer(): WelcomeOffer = WelcomeOffer(component1())
