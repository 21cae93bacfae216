/*
 * Builds the view state of the document reminder banner from the user's documents, account
 * validations and activation-code status. When the activation-code feature flag is on, it picks
 * one of three banners: account validated, enter the code, or a status banner listing reviewed
 * documents with the upload deadline. When the flag is off, it only tells a validated account from
 * one that still has requirements. Uploadable types come from `DocumentManager`, and styled text
 * is built through `StyledTextFactory` markers before it is placed in the subtitle.
 */
package com.jaldavex.documents.manager

import android.content.Context
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.sdk.extension.getColor as getColorCompat
import flags.FeatureFlags
import reminder.Action
import reminder.ReminderAction.NoAction as NoReminderAction
import reminder.ReminderAction
import reminder.ReminderViewState
import res.ColorResources
import app.res2.DefaultValues
import app.res2.DocumentIcons
import app.ui2.StyledTextFactory
import app.identity.verification.AccountValidations
import app.identity.verification.DocumentStatus
import app.identity.verification.VerificationStatus

class DocumentReminderMapper(
    private val appContext: Context,
    private val reminderRegulationBehavior: FeatureFlags,
    private val documentManager: DocumentManager,
    private val spannableStringFactory: StyledTextFactory,
) {

    fun buildDocumentsReminder(
        documents: UserDocuments,
        accountValidations: AccountValidations,
        activationCodeStatus: VerificationStatus,
    ): ReminderViewState {
        // With the flag on, the activation-code and document-review cases are checked. With it
        // off, only the requirement list decides the banner (see the else branch).
        return if (reminderRegulationBehavior.isActivationCodeReminderEnabled) {
            // If the account is validated, don't show document banner
            if (accountValidations.accountRequirements.isEmpty()) {
                // A non-clickable banner with no action text and `NoReminderAction` as navigation,
                // so it shows only the congratulation message.
                ReminderViewState(
                    type = Action.ACCOUNT_VALIDATED_REMINDER,
                    title = appContext.getString(DefaultValues.account_myaccount),
                    subtitle = appContext.getString(DefaultValues.docs_notifications_congrats),
                    action = "",
                    isClickable = false,
                    icon = DocumentIcons.ic_account_validated,
                    isActionVisible = false,
                    navigation = NoReminderAction,
                )
            } else if (activationCodeStatus == VerificationStatus.SENT) {
                // A code has been sent but not entered. This check comes before any document
                // check, so a pending code hides the document list even when documents were
                // declined.
                ReminderViewState(
                    type = Action.DOCUMENT_REMINDER,
                    title = appContext.getString(DefaultValues.docs_enteractivationcode_title),
                    subtitle = appContext.getString(DefaultValues.docs_notifications_enter_activation_code),
                    action = appContext.getString(DefaultValues.docs_notifications_onboarding_sendcode),
                    isClickable = true,
                    icon = DocumentIcons.ic_activation_code,
                    isActionVisible = true,
                    navigation = NoDocumentsState.INSTANCE,
                )
            } else {
                // One declined document switches the title, the call to action and the subtitle
                // styling to the review variant. It also makes the review lines below non-empty.
                val hasDeclinedDocuments = documents
                    .documents
                    .any { it.status == DocumentStatus.STATUS_DECLINED }
                // The same uploadable list that `DocumentReminderProvider` uses to decide whether
                // the banner is shown at all.
                val uploadableDocuments = documentManager.computeUploadableDocumentTypes(
                    accountValidations,
                    documents,
                    activationCodeStatus,
                )
                // Navigation opens the upload flow for exactly these types. With nothing to upload
                // it falls back to `NoDocumentsState`.
                val action: ReminderAction = if (uploadableDocuments.isNotEmpty()) {
                    DocumentTypesReminderAction(
                        uploadableDocuments = uploadableDocuments,
                    )
                } else NoDocumentsState.INSTANCE
                // Reviewed documents, each with its status marked up in red or green
                var textMessage = if (hasDeclinedDocuments) {
                    documents
                        .documents
                        .filter {
                            // Documents still waiting for review are left out, so only final
                            // outcomes are listed. Each one becomes a line such as "<type> :
                            // <red>…</red>" or "<type> : <green>…</green>".
                            it.status in listOf(
                                DocumentStatus.STATUS_DECLINED,
                                DocumentStatus.STATUS_VALIDATED
                            )
                        }
                        .joinToString("\n") { document ->
                            val type = when (document.documentTypeId?.toString()) {
                                DocumentUploadType.CITIZEN_CARD.id -> appContext.getString(DefaultValues.docs_name_citizencard)
                                DocumentUploadType.IDENTITY_CARD.id -> appContext.getString(DefaultValues.docs_name_idcard)
                                DocumentUploadType.PASSPORT.id -> appContext.getString(DefaultValues.docs_name_passport)
                                DocumentUploadType.RESIDENT_CARD.id -> appContext.getString(DefaultValues.docs_name_residencePermit)
                                DocumentUploadType.DRIVING_LICENCE.id -> appContext.getString(DefaultValues.docs_name_driverslicense)
                                DocumentUploadType.BANK.id -> appContext.getString(DefaultValues.docs_upload_bankdocument)
                                DocumentUploadType.IDENTITY.id -> appContext.getString(DefaultValues.docs_upload_id)
                                DocumentUploadType.ADDRESS.id -> appContext.getString(DefaultValues.docs_proofofaddress)
                                else -> document.originalName
                            }
                            val isDeclined = document.status == DocumentStatus.STATUS_DECLINED
                            // A declined line appends the status comment in parentheses inside the
                            // red markup, so the reviewer's reason stays in red too.
                            if (isDeclined) "$type : <red>${appContext.getString(DefaultValues.docs_document_status_refused)} (${document.statusComment})</red>"
                            else "$type : <green>${appContext.getString(DefaultValues.docs_document_status_valid)}</green>"
                        }
                } else {
                    ""
                }
                // The deadline line always comes first. With no declined documents the review text
                // is empty, so the message is only the deadline line. With two reviewed documents
                // it is the deadline line plus two lines, joined by "\n".
                textMessage = if (textMessage.isEmpty()) {
                    appContext.getString(
                        DefaultValues.docs_statusfmydocuments_delay,
                        documents.frRemainingDaysToUpload,
                    )
                } else {
                    String.format(
                        "%s\n%s",
                        appContext.getString(
                            DefaultValues.docs_statusfmydocuments_delay,
                            documents.frRemainingDaysToUpload,
                        ),
                        textMessage,
                    )
                }
                // In the declined case the "b" and "red" markers are applied here and "green" is
                // applied later in the subtitle. In the other case an intro line is placed before
                // the deadline text and only "b" is applied later.
                val description: StyledTextFactory.StyledText = if (hasDeclinedDocuments) {
                    val message = spannableStringFactory.styled(textMessage).markerFirst(
                        "b",
                        appContext.getColorCompat(ColorResources.text_bold)
                    )
                    message.markerFirst(
                        "red",
                        appContext.getColorCompat(ColorResources.text_red)
                    )
                } else {
                    spannableStringFactory.styled(
                        String.format(
                            "%s\n%s",
                            appContext.getString(DefaultValues.docs_reminder_intro),
                            textMessage,
                        ),
                    )
                }

                // The title and call-to-action text also switch on `hasDeclinedDocuments`, so the
                // three declined-dependent choices stay in step.
                ReminderViewState(
                    type = Action.DOCUMENT_REMINDER,
                    title = appContext.getString(
                        if (hasDeclinedDocuments) DefaultValues.docs_statusfmydocuments else DefaultValues.reminder_firstdeposit_title
                    ),
                    subtitle = if (hasDeclinedDocuments) {
                        // Completes the declined styling with the green markers used on validated
                        // lines.
                        description.markerFirst(
                            "green",
                            appContext.getColorCompat(ColorResources.text_green)
                        )
                    } else {
                        // The non-declined text gets only the bold marker, as nothing red or green
                        // was produced for it.
                        description.markerFirst(
                            "b",
                            appContext.getColorCompat(ColorResources.text_bold)
                        )
                    },
                    action = appContext.getString(
                        if (hasDeclinedDocuments) DefaultValues.reminder_updatedocuments_cta else DefaultValues.docs_notifications_onboarding_senddocs
                    ),
                    isClickable = true,
                    icon = if ((documents.frRemainingDaysToUpload ?: 0) < 15) {
                        DocumentIcons.ic_documents_urgent
                    } else DocumentIcons.ic_documents,
                    isActionVisible = true,
                    navigation = action,
                )
            }
        } else {
            // If the account is validated, don't show document banner
            if (accountValidations.accountRequirements.isEmpty()) {
                // Same validated banner as the flag-on branch, so a validated account looks
                // identical whatever the flag is.
                ReminderViewState(
                    type = Action.ACCOUNT_VALIDATED_REMINDER,
                    title = appContext.getString(DefaultValues.account_myaccount),
                    subtitle = appContext.getString(DefaultValues.docs_notifications_congrats),
                    action = "",
                    isClickable = false,
                    icon = DocumentIcons.ic_account_validated,
                    isActionVisible = false,
                    navigation = NoReminderAction,
                )
            } else {
                // With the flag off, the documents and the code status are ignored. The subtitle
                // is a fixed string, the icon is never urgent, and navigation lists every
                // outstanding requirement.
                ReminderViewState(
                    type = Action.DOCUMENT_REMINDER,
                    title = appContext.getString(DefaultValues.reminder_firstdeposit_title),
                    subtitle = appContext.getString(DefaultValues.docs_notifications_pt_withdrawal),
                    action = appContext.getString(DefaultValues.docs_notifications_onboarding_senddocs),
                    isClickable = true,
                    icon = DocumentIcons.ic_documents,
                    isActionVisible = true,
                    navigation = DocumentTypesReminderAction(
                        uploadableDocuments = accountValidations.accountRequirements.map {
                            // Each account requirement is converted one-to-one into an upload
                            // type, so the list keeps the requirements' order and size.
                            DocumentUploadType.fromAccountRequirement(
                                it
                            )
                        },
                    ),
                )
            }
        }
    }

}
