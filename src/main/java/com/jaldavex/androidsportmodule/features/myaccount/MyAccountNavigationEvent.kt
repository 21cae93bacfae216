/*
 * Closed set of navigation actions for the account screen, so a when over it can cover every case
 * without an else branch.
 */
package com.jaldavex.androidsportmodule.features.myaccount

sealed class MyAccountNavigationEvent {
    /**
     * Carries the target URL together with a legacy flag, so the handler can choose between two
     * withdraw flows.
     */
    data class GoToWithdraw(val url: String, val isLegacy: Boolean) :
        MyAccountNavigationEvent()

    object GoBack : MyAccountNavigationEvent()

    object GoToDocuments : MyAccountNavigationEvent()

    object FinishActivity : MyAccountNavigationEvent()
    object GoToResponsibleGaming : MyAccountNavigationEvent()
    data class ShareReferralLink(val link: String) :
        MyAccountNavigationEvent()
}
