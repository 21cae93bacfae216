/*
 * Holds one document record from JSON; every property is nullable and defaults to null, so an
 * absent key leaves that property null, and each JSON name equals its property name.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "originalName") val originalName: String? = null,
    @Json(name = "statut") val statut: Int? = null,
    @Json(name = "dateUpload") val dateUpload: String? = null,
    @Json(name = "dateTraitement") val dateTraitement: String? = null,
    @Json(name = "statutComment") val statutComment: String? = null,
    @Json(name = "documentTypeId") val documentTypeId: Int? = null,
    @Json(name = "isBack") val isBack: Boolean? = null
)
