/*
 * Copies a market type category DTO field by field into MarketTypeCategory, including its market
 * type count and its name with the count.
 */
package app.markets.mapper

import app.betting.selection.MarketTypeCategory
import com.jaldavex.androidsportmodule.domain.models.MarketTypeCategoryDto

internal fun toMarketTypeCategory(dto: MarketTypeCategoryDto) =
    MarketTypeCategory(
        code = dto.code,
        name = dto.name,
        position = dto.position,
        marketTypesCount = dto.marketTypesCount,
        nameWithCount = dto.nameWithCount
    )
