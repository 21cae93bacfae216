/*
 * Converts one banner data case into at most one popular list row: `NoneBanner` yields an empty
 * list, and every other case yields a single matching item.
 */
package com.jaldavex.offer.ui.popular

import app.reminder2.BannerItemData

fun BannerItemData.toPopularItems(): List<PopularItem> {
    val item = when (this) {
        is BannerItemData.Reminder -> PopularItem.Reminder(viewState)
        is BannerItemData.FreebetBanner -> PopularItem.FreebetBanner(item)
        is BannerItemData.BonusBanner -> PopularItem.BonusBanner(viewState)
        BannerItemData.NoneBanner -> return emptyList()
    }
    return listOf(item)
}
