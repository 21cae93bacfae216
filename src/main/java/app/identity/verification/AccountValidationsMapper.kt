package app.identity.verification

import com.jaldavex.documents.api.AccountValidationsDto

/**
 * Keeps the order and duplicates of both lists, mapping each element separately.
 */
fun AccountValidationsDto.toAccountValidations() = AccountValidations(
    accountRequirements.map { category -> category.toDocumentCategory() },
    remainingValidations.map { category -> category.toDocumentCategory() },
)
