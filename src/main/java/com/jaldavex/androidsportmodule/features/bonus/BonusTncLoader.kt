/*
 * Fetches a bonus's terms and conditions by passing the request straight to BonusRepository and
 * returning its Single.
 */
package com.jaldavex.androidsportmodule.features.bonus

import app.bonus.BonusRepository
import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusTnC
import io.reactivex.Single

class BonusTncLoader(private val bonusManager: BonusRepository) {

    fun getTnc(bonus: Bonus): Single<BonusTnC> {
        return bonusManager.getOptinTermsAndConditions(bonus)
    }
}
