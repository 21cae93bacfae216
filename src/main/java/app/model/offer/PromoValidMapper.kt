/*
 * Wraps the DTO's first component in the domain PromoValid value.
 */
package app.model.offer

import com.jaldavex.register.api.PromoValidDto
import com.jaldavex.register.domain.PromoValid

internal fun PromoValidDto.toPromoValid(): PromoValid = PromoValid(component1())
