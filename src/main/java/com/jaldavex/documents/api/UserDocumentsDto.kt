/*
 * Holds name and address strings, an optional list of DocumentDto entries, an optional
 * BankAccountDto, and numeric and text status fields, each mapped to the JSON key of the same
 * name. state, isUserActivated and isIban have no defaults and are non-null, so JSON without them
 * cannot be read into this class. Every other property is nullable and becomes null when its key
 * is absent.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * frRemainingDaysToUpload, frRemainingDaysToActivate and frNumberOfDaysSinceActivationCodeSent are
 * Double and accept fractional values, while frMinimumNumberOfDaysForCodeRegeneration and
 * nbDaysUntilIdentityDocumentExpiration are Int. firstDepositAmount, validFileSize and
 * validFileExtensions arrive as strings.
 */
@JsonClass(generateAdapter = true)
data class UserDocumentsDto(
  @Json(name = "userFirstName")
  val userFirstName: String? = null,
  @Json(name = "userLastName")
  val userLastName: String? = null,
  @Json(name = "userAddress")
  val userAddress: String? = null,
  @Json(name = "userAddress2")
  val userAddress2: String? = null,
  @Json(name = "userZipCode")
  val userZipCode: String? = null,
  @Json(name = "userTown")
  val userTown: String? = null,
  @Json(name = "state")
  val state: Int,
  @Json(name = "isUserActivated")
  val isUserActivated: Boolean,
  @Json(name = "isIban")
  val isIban: Boolean,
  @Json(name = "bankAccount")
  val bankAccount: BankAccountDto? = null,
  @Json(name = "documents")
  val documents: List<DocumentDto>? = null,
  @Json(name = "validFileExtensions")
  val validFileExtensions: String? = null,
  @Json(name = "validFileSize")
  val validFileSize: String? = null,
  @Json(name = "uploadIframeUrl")
  val uploadIframeUrl: String? = null,
  @Json(name = "documentStatusMessage")
  val documentStatusMessage: String? = null,
  @Json(name = "nbDaysUntilIdentityDocumentExpiration")
  val nbDaysUntilIdentityDocumentExpiration: Int? = null,
  @Json(name = "depositState")
  val depositState: Int? = null,
  @Json(name = "firstDepositAmount")
  val firstDepositAmount: String? = null,
  @Json(name = "frRemainingDaysToUpload")
  val frRemainingDaysToUpload: Double? = null,
  @Json(name = "frRemainingDaysToActivate")
  val frRemainingDaysToActivate: Double? = null,
  @Json(name = "frMinimumNumberOfDaysForCodeRegeneration")
  val frMinimumNumberOfDaysForCodeRegeneration: Int? = null,
  @Json(name = "frNumberOfDaysSinceActivationCodeSent")
  val frNumberOfDaysSinceActivationCodeSent: Double? = null,
  @Json(name = "identityValidationStatus")
  val identityValidationStatus: Int? = null,
)
