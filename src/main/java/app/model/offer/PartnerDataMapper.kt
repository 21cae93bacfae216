/*
 * Converts domain PartnerData back to its DTO, passing partner and area positionally.
 */
package app.model.offer

import com.jaldavex.register.api.PartnerDataDto
import com.jaldavex.register.domain.PartnerData

internal fun PartnerData.toPartnerDataDto(): PartnerDataDto = PartnerDataDto(partner, area)
