/*
 * Lists the actions the popular screen can emit: argument-free objects for refresh, retry, closing
 * and tutorial navigation, and data classes carrying an event id, a deeplink with its source name,
 * the missing mandatory document types or an onboarding view model.
 */
package com.jaldavex.offer.ui.popular

import com.jaldavex.documents.domain.DocumentUploadType
import app.onboarding4.MyBetsOnboardingViewModel

/**
 * Being sealed, any `when` used as an expression over it must cover every case.
 */
sealed class PopularEffect {
    object Refresh : PopularEffect()
    object Retry : PopularEffect()
    object Close : PopularEffect()
    object Back : PopularEffect()
    object Hide : PopularEffect()
    object Dismiss : PopularEffect()
    object GoToTutorialFirstBetPopIn : PopularEffect()

    data class GoToMatchDetails(val eventId: Long) : PopularEffect()
    data class GoToDeeplink(val deeplink: String, val sourceName: String) : PopularEffect()
    data class GoToDocumentsStepByStep(val notUploadedMandatoryDocuments: List<DocumentUploadType>) : PopularEffect()
    data class MyBetsToTopBarOnboarding(val viewModel: MyBetsOnboardingViewModel) : PopularEffect()
}
