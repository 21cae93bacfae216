/*
 * Converts bonus and bonus-terms DTOs into domain types field by field: nullable texts go through
 * orEmpty, and ids and flags are copied unchanged.
 */
package bonusmapping

import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusDto
import com.jaldavex.user.domain.bonus.BonusTnC
import com.jaldavex.user.domain.bonus.BonusTnCDto

/** A text missing from the response becomes an empty string. */
object BonusMapper {
    fun toDomain(dto: BonusDto): Bonus = Bonus(
        bonusId = dto.bonusId,
        mobileContentPage = dto.mobileContentPage.orEmpty(),
        text = dto.text.orEmpty(),
        title = dto.title.orEmpty(),
        showTnC = dto.showTermsAndConditions,
        universe = dto.universe.orEmpty()
    )
}

/**
 * Terms follow the same rule: only title and text get an empty-string default.
 */
object BonusTnCMapper {
    fun toDomain(dto: BonusTnCDto): BonusTnC = BonusTnC(
        id = dto.id,
        title = dto.title.orEmpty(),
        text = dto.text.orEmpty(),
        isMenuField = dto.isMenuField
    )
}
