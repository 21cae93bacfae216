package app.identity.verification

import com.jaldavex.documents.api.UserDocumentsDto
import com.jaldavex.documents.domain.UserDocuments

/**
 * Each of these decoders returns the constant whose dtoValue equals the code, or UNDEFINED when no
 * constant matches.
 */
internal fun Int?.toVerificationStatus(): UserDocuments.AccountState =
    UserDocuments.AccountState.values().firstOrNull { it.dtoValue == this }
        ?: UserDocuments.AccountState.UNDEFINED

internal fun Int?.toDocumentsState(): UserDocuments.DepositState =
    UserDocuments.DepositState.values().firstOrNull { it.dtoValue == this }
        ?: UserDocuments.DepositState.UNDEFINED

internal fun Int?.toDocumentsKind(): UserDocuments.PtIdentityValidationStatus =
    UserDocuments.PtIdentityValidationStatus.values().firstOrNull { it.dtoValue == this }
        ?: UserDocuments.PtIdentityValidationStatus.UNDEFINED

/**
 * Arguments are positional, so their order must follow the UserDocuments parameters; a null
 * documents list becomes an empty list.
 */
internal fun UserDocumentsDto.toUserDocuments() = UserDocuments(
    state.toVerificationStatus(),
    depositState.toDocumentsState(),
    documents?.map { it.toDocument() } ?: emptyList(),
    isUserActivated,
    userAddress,
    userAddress2,
    userZipCode,
    userTown,
    documentStatusMessage,
    frRemainingDaysToUpload?.toInt(),
    frMinimumNumberOfDaysForCodeRegeneration,
    frNumberOfDaysSinceActivationCodeSent?.toInt(),
    frRemainingDaysToActivate?.toInt(),
    identityValidationStatus.toDocumentsKind()
)
