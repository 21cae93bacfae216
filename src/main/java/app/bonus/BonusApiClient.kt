/*
 * Wraps the Retrofit bonus service and maps its DTOs to domain objects. The deposit opt-in bonus
 * list goes through a TimedSingleCache built with a ten minute duration. Terms and conditions,
 * opt-in availability and opt-in requests go straight to the service on every call.
 */
package app.bonus

import app.cache.TimedSingleCache
import app.ui2.SystemWrapper
import bonusmapping.BonusMapper
import bonusmapping.BonusTnCMapper
import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusDto
import com.jaldavex.user.domain.bonus.BonusRequestDto
import com.jaldavex.user.domain.bonus.BonusTnCDto
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class BonusApiClient(globalRetrofit: Retrofit, systemWrapper: SystemWrapper) {

    private var bonusService: BonusService = globalRetrofit.create(BonusService::class.java)
    /**
     * The cache holds the service Single already mapped to domain bonuses, so cached values are
     * lists of Bonus rather than BonusDto.
     */
    private val bonusesCache: TimedSingleCache<List<Bonus>> = TimedSingleCache(
        bonusService.depositOptinBonus().map(this::toDomainBonuses),
        10,
        TimeUnit.MINUTES,
        systemWrapper,
    )

    private fun toDomainBonuses(bonuses: List<BonusDto>): List<Bonus> =
        mutableListOf<Bonus>().apply {
            for (bonus in bonuses) add(BonusMapper.toDomain(bonus))
        }

    private fun toDomainTnC(it: BonusTnCDto) = BonusTnCMapper.toDomain(it)

    fun invalidateCache() {
        bonusesCache.clear()
    }

    fun getDepositOptinBonus(invalidateCache: Boolean) =
        bonusesCache.single(invalidateCache)

    fun getOptinTermsAndConditions(bonus: Bonus) =
        bonusService.getOptinTermsAndConditions(bonus.mobileContentPage)
            .map(this::toDomainTnC)

    fun isOptinAvailable(): Single<Boolean> {
        return bonusService.isOptinAvailable()
    }

    /**
     * A null bonus sends a request with bonusId 0.
     */
    fun optInBonus(bonus: Bonus?) =
        bonusService.optInBonus(BonusRequestDto(bonus?.bonusId ?: 0))

    private companion object {
    }
}
