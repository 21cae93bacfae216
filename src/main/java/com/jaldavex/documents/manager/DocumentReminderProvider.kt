/*
 * Chooses the single reminder item to show for the documents area, or a placeholder.
 * `observeReminder` zips four sources: documents, account validations, activation-code status and
 * the first claimable mission reward. It then hands them to `buildReminder`, which checks in
 * priority order. The document reminder comes first, and within it the mission-activation banner,
 * then the mapper's document banner. The RIB reminder comes next, and otherwise a placeholder.
 * Feature flags and `ReminderPreferences` gate each banner before the content checks run.
 */
package com.jaldavex.documents.manager

import android.content.Context
import app.cache.Option
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.sdk.extension.getColor as getColorCompat
import flags.FeatureFlags
import io.reactivex.Observable
import io.reactivex.Single
import reminder.Action
import reminder.ReminderListItem
import reminder.ReminderPreferences
import reminder.ReminderViewState
import res.ColorResources
import app.res2.DefaultValues
import app.res2.DocumentIcons
import app.ui2.StyledTextFactory
import app.identity.verification.AccountValidations
import app.identity.verification.DocumentCategory
import app.identity.verification.DocumentStatus
import app.identity.verification.VerificationStatus

class DocumentReminderProvider(
    private val appContext: Context,
    private val documentManager: DocumentManager,
    private val reminderPreferences: ReminderPreferences,
    private val reminderRegulationBehavior: FeatureFlags,
    private val missionAccountActivationClaimableRelay: Observable<Option<Int>>,
    private val documentReminderViewStateConverter: DocumentReminderMapper,
    private val spannableStringFactory: StyledTextFactory,
) {

    /**
     * Missing validations default to no requirement (EMPTY), and a missing code status defaults to
     * NOT_REQUESTED. Only the relay's first value is used. If the relay completes empty, the whole
     * Single fails.
     */
    fun observeReminder(): Single<ReminderListItem> = Single.zip(
        documentManager.getDocuments(),
        documentManager.getAccountValidationsMaybe().toSingle(AccountValidations.EMPTY),
        documentManager.getActivationCodeStatusMaybe().toSingle(VerificationStatus.NOT_REQUESTED),
        missionAccountActivationClaimableRelay.firstOrError(),
    ) { documentsState, accountValidations, activationCodeStatus, missionAccountActivationClaimable ->
        if (documentsState is LoggedOutDocuments) {
            // A logged-out user gets no banner, only a placeholder item.
            ReminderListItem.Placeholder
        } else {
            val documents = (documentsState as LoggedInDocuments).userDocuments
            buildReminder(
                documents = documents,
                accountValidations = accountValidations,
                activationCodeStatus = activationCodeStatus,
                missionAccountActivationClaimable = missionAccountActivationClaimable
            )
        }
    }

    /**
     * The document branch is tried first, so the RIB banner can only appear when the document
     * banner is disabled, dismissed or not needed.
     */
    private fun buildReminder(
        documents: UserDocuments,
        accountValidations: AccountValidations,
        activationCodeStatus: VerificationStatus,
        missionAccountActivationClaimable: Option<Int>,
    ): ReminderListItem =
        if (
            reminderRegulationBehavior.isDocumentReminderEnabled &&
            reminderPreferences.isDocumentBannerToBeShown() &&
            shouldShowDocumentReminder(documents, accountValidations, activationCodeStatus)
        ) {
            // The mission banner takes priority over the mapper's document banner whenever a
            // reward is available and there are documents to upload.
            if (shouldShowMissionActivation(
                documents = documents,
                accountValidations = accountValidations,
                activationCodeStatus = activationCodeStatus,
                missionAccountActivationClaimable = missionAccountActivationClaimable,
            )
            ) {
                // Any option that is not an `Item` gives 0. For example, `Item(50)` puts 50 into
                // the body string.
                val claimableReward = (missionAccountActivationClaimable as? Option.Item)?.value ?: 0
                val textMessage = appContext.getString(
                    DefaultValues.reminder_mission_activation_body,
                    claimableReward
                )
                // Images are resolved from the context before and after the bold marker is
                // applied, so the styled body has both images and bold text.
                val description: StyledTextFactory.StyledText = run {
                    val message = spannableStringFactory
                        .styled(textMessage)
                        .imageFromContext(context = appContext)
                        .markerFirst(
                            "b",
                            appContext.getColorCompat(ColorResources.text_bold)
                        )
                    message.imageFromContextDefault(appContext)
                }
                ReminderListItem.Item(
                    viewState = ReminderViewState(
                        type = Action.ACCOUNT_ACTIVATION_REMINDER,
                        title = appContext.getString(DefaultValues.reminder_mission_activation_title),
                        subtitle = description,
                        action = "",
                        isClickable = false,
                        icon = DocumentIcons.ic_reminder,
                        isActionVisible = true,
                        navigation = ClosedDocumentsState.INSTANCE,
                    )
                )
            } else {
                // All remaining document cases are rendered by `DocumentReminderMapper`, which
                // repeats the declined and uploadable checks itself.
                ReminderListItem.Item(
                    viewState = documentReminderViewStateConverter.buildDocumentsReminder(
                        documents = documents,
                        accountValidations = accountValidations,
                        activationCodeStatus = activationCodeStatus,
                    ),
                )
            }
        } else if (reminderRegulationBehavior.isRibReminderEnabled && reminderPreferences.isRibBannerToBeShown() && shouldShowRibReminder(
                documents,
                accountValidations
            )
        ) {
            // The RIB banner's navigation always opens the upload flow for the BANK type only.
            ReminderListItem.Item(
                viewState = ReminderViewState(
                    type = Action.RIB_REMINDER,
                    title = appContext.getString(DefaultValues.reminder_rib_title),
                    subtitle = appContext.getString(DefaultValues.reminder_rib_body),
                    action = appContext.getString(DefaultValues.reminder_rib_cta),
                    isClickable = true,
                    icon = DocumentIcons.ic_reminder,
                    isActionVisible = true,
                    navigation = DocumentTypesReminderAction(
                        listOf(
                            DocumentUploadType.BANK

                        )
                    )
                )
            )
        } else {
            ReminderListItem.Placeholder
        }

    private fun shouldShowMissionActivation(
        documents: UserDocuments,
        accountValidations: AccountValidations,
        activationCodeStatus: VerificationStatus,
        missionAccountActivationClaimable: Option<Int>,
    ): Boolean {
        // Without a claimable reward the mission banner is never shown, and the upload lookup is
        // skipped.
        if (missionAccountActivationClaimable == Option.Empty) {
            return false
        }

        val documentDeclined = documents.documents.any { it.status == DocumentStatus.STATUS_DECLINED }
        val hasDocumentsToUpload = documentManager.computeUploadableDocumentTypes(
            accountValidations = accountValidations,
            userDocuments = documents,
            activationCodeStatus = activationCodeStatus,
        ).isNotEmpty()

        // True only when no document is declined and at least one type is uploadable. A single
        // declined document sends the user to the review banner instead.
        return !documentDeclined && hasDocumentsToUpload
    }

    private fun shouldShowDocumentReminder(
        documents: UserDocuments,
        accountValidations: AccountValidations,
        activationCodeStatus: VerificationStatus,
    ): Boolean {
        val areDocumentsToBeUploaded = documentManager.computeUploadableDocumentTypes(
            accountValidations,
            documents,
            activationCodeStatus = activationCodeStatus,
        ).isNotEmpty()
        val hasAccountRequirement = accountValidations.accountRequirements.isNotEmpty()
        // With requirements, the banner shows if something is uploadable or a code was sent.
        // Without requirements, it shows only while the account-confirmed banner preference allows
        // it, which produces the mapper's validated banner.
        return (hasAccountRequirement && (areDocumentsToBeUploaded || activationCodeStatus == VerificationStatus.SENT)) || (!hasAccountRequirement && reminderPreferences.isAccountConfirmedBannerToBeShown())
    }

    private fun shouldShowRibReminder(
        documents: UserDocuments,
        accountValidations: AccountValidations,
    ): Boolean {
        // All three checks must pass: no requirements, remaining validations exactly equal to
        // `[BANK]` (any other entry or order fails), and no valid bank document yet.
        return accountValidations.accountRequirements.isEmpty()
            && accountValidations.remainingValidations == listOf(DocumentCategory.BANK)
            && !documentManager.hasValidDocumentOfType(
            userDocuments = documents,
            documentUploadType = DocumentUploadType.BANK,
        )
    }
}
