package reg.jaldavex.sport.features.recruit

/**
 * Asks the screen to open the recruiting offer at [url].
 */
data class OpenRecruitOfferEvent(val url: String) : RecruitPopupEvent()
