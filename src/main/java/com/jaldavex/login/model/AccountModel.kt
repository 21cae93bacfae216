/*
 * One account's identity and locale data. The nullable Boolean fields have three states: true,
 * false and null.
 */
package com.jaldavex.login.model

data class AccountModel(
    val accountId: Int,
    val login: String,
    val externalId: String?,
    val currency: String,
    val language: String,
    val culture: String,
    val country: String,
    val segment: String?,
    val firstLoginCongratulation: Boolean?,
    val firstname: String?,
    val lastLogonDate: String?,
    val isRestrictedAccess: Boolean?
)
