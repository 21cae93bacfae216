/*
 * Maps the location restriction DTO to its domain type.
 */
package legal

import com.jaldavex.user.legal.LocationRestriction
import com.jaldavex.user.legal.api.LocationRestrictionDto

fun LocationRestrictionDto.toDomain(): LocationRestriction {
    return LocationRestriction(isForbidden)
}
