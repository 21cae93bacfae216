/*
 * Converts the login API's account DTO into the AccountModel domain object. Every field is copied
 * one to one, and only id is renamed, to accountId.
 */
package auth

import com.jaldavex.login.api.AccountModelDto
import com.jaldavex.login.model.AccountModel

/**
 * Applies no defaults and no validation, so each value, null or not, reaches the model as is.
 */
fun AccountModelDto.toAccountModel(): AccountModel {
    return AccountModel(
        accountId = id,
        login = login,
        externalId = externalId,
        currency = currency,
        language = language,
        culture = culture,
        country = country,
        segment = segment,
        firstLoginCongratulation = firstLoginCongratulation,
        firstname = firstname,
        lastLogonDate = lastLogonDate,
        isRestrictedAccess = isRestrictedAccess
    )
}
