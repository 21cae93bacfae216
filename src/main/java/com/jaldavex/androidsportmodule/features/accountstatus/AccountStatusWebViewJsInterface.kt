/*
 * Bridge the web page calls with an exit type and an expiration date: the type is matched to a
 * known account status, turned into title and message string resources, and pushed as a dialog
 * view effect; unrecognized types produce nothing.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.res.R
import com.jaldavex.sdk.webview.BaseWebViewJsInterface

/**
 * AccountStatus JS interface.
 */
@Keep
interface AccountStatusWebViewJsInterface: BaseWebViewJsInterface {

    /**
     * Effect carrying string resource ids plus the date text exactly as the page sent it.
     */
    data class ShowAccountStatusDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        val expirationDate: String?
    ) : BaseWebViewJsInterface.ViewEffect()

    /**
     * Maps the exit type sent by the page to an account status dialog.
     */
    @JavascriptInterface
    fun ssoresponsiblegamingexit(responsibleGamingExitType: String, expirationDate: String) {

        /**
         * Matching ignores letter case and takes the first constant in declaration order whose
         * value fits; a type matching none does nothing.
         */
        AccountStatusType.values().firstOrNull { it.value.equals(responsibleGamingExitType, true) }?.let { type ->

            val titleRes = when (type) {
                // Neither when has an else, so a new AccountStatusType constant will not compile
                // until both give it a string.
                AccountStatusType.TEMPORARY_EXCLUSION -> R.string.accountstatus_notification_temporaryexclusion_title
                AccountStatusType.PERMANENT_EXCLUSION -> R.string.accountstatus_notification_permanentexclusion_title
                AccountStatusType.ACCOUNT_CLOSED -> R.string.accountstatus_notification_accountclosed_title
                AccountStatusType.ACTIVATION -> R.string.accountstatus_notification_activation_title
                AccountStatusType.ACTIVATION_MARKETING -> R.string.accountstatus_notification_activationmarketing
            }

            val messageRes = when (type) {
                AccountStatusType.TEMPORARY_EXCLUSION -> R.string.accountstatus_notification_temporaryexclusion_message
                AccountStatusType.PERMANENT_EXCLUSION -> R.string.accountstatus_notification_permanentexclusion_message
                AccountStatusType.ACCOUNT_CLOSED -> R.string.accountstatus_notification_accountclosed_message
                AccountStatusType.ACTIVATION -> R.string.accountstatus_notification_activation_message
                // Marketing activation reuses one string as both title and message.
                AccountStatusType.ACTIVATION_MARKETING -> R.string.accountstatus_notification_activationmarketing
            }


            // Show account status dialog
            viewEffect.accept(
                ShowAccountStatusDialog(
                    titleRes = titleRes, messageRes = messageRes, expirationDate = expirationDate
                )
            )
        }


    }
}
