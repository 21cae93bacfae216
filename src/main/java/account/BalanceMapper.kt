/*
 * Converts balance DTOs into LoggedInBalance, mapping each bonus detail's universe keys to
 * ProductType entries.
 */
package account

import com.jaldavex.data.balance.BalanceDto
import com.jaldavex.data.balance.BonusDetailDto

/**
 * Money figures come from realMoney, except freebetBalance, which is read from
 * dradalor.totalBalance.
 */
internal fun BalanceDto.toBalance(): BalanceBase {
    return LoggedInBalance(
        bonusDetails = realMoney.bonusDetail.toBonusDetails(),
        withdrawable = realMoney.withdrawableBalance,
        freebetBalance = dradalor.totalBalance,
        totalBonus = realMoney.totalBonus,
        totalBalance = realMoney.totalBalance
    )
}

internal fun List<BonusDetailDto>.toBonusDetails(): List<BonusDetail> {
    return this.map {
        BonusDetail(
            universes = it.universes.map { universe ->
                universe.toUniverse()
            },
            bonus = it.amount
        )
    }
}

/**
 * Looks up the ProductType whose key equals this string; unmatched keys become SPORT instead of
 * failing.
 */
private fun String.toUniverse(): ProductType {
    return ProductType.values()
        .find { universeDto ->
            this == universeDto.key
        } ?: ProductType.SPORT
}
