/*
 * Converts AccountValidationsDto to and from JSON through Moshi's streaming reader and writer.
 * fromJson walks the object once. It parses matched keys through one shared list adapter and skips
 * the rest. It builds the DTO only after endObject, so a null or absent list fails the whole read.
 * toJson writes both keys in a fixed order through the same adapter.
 */
package com.jaldavex.documents.api

import app.documents.DocumentType2 as DocumentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountValidationsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountValidationsDto>() {
  /**
   * Indices here are what selectName returns: 0 for account_requirements, 1 for
   * remaining_validations, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_requirements",
      "remaining_validations")

  /**
   * One adapter serves both fields because they share the type List<DocumentType>.
   */
  private val listAdapter: JsonAdapter<List<DocumentType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentType::class.java),
      emptySet(), "accountRequirements")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): AccountValidationsDto {
    var accountRequirements: List<DocumentType>? = null
    var remainingValidations: List<DocumentType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and a repeated key overwrites the earlier value.
        0 -> accountRequirements = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountRequirements", "account_requirements", reader)
        1 -> remainingValidations = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("remainingValidations", "remaining_validations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountValidationsDto(
        accountRequirements = accountRequirements ?: throw
            Util.missingProperty("accountRequirements", "account_requirements", reader),
        remainingValidations = remainingValidations ?: throw
            Util.missingProperty("remainingValidations", "remaining_validations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountValidationsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_requirements")
    listAdapter.toJson(writer, value.accountRequirements)
    writer.name("remaining_validations")
    listAdapter.toJson(writer, value.remainingValidations)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters for the prefix, 21 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AccountValidationsDto").append(')') }
}
