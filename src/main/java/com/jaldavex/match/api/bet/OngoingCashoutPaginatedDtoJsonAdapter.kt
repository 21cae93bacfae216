/*
 * Converts between an OngoingCashoutPaginatedDto and a JSON object whose only recognized property
 * is the "cashouts" array. fromJson matches each property name against the options table and hands
 * the array to a list adapter taken from the shared Moshi instance. Every other property is
 * skipped. Reading fails if "cashouts" is null or absent, and toJson rejects a null DTO.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OngoingCashoutPaginatedDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OngoingCashoutPaginatedDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("cashouts")

    /**
     * Each element is converted by whatever adapter Moshi resolves for OngoingCashoutOfferDto; the
     * "cashouts" argument only labels lookup errors.
     */
    private val listOfOngoingCashoutOfferDtoAdapter: JsonAdapter<List<OngoingCashoutOfferDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OngoingCashoutOfferDto::class.java,
            ),
            emptySet(),
            "cashouts",
        )

    override fun fromJson(reader: JsonReader): OngoingCashoutPaginatedDto {
        var cashouts: List<OngoingCashoutOfferDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the index in options, so 0 means "cashouts"; an explicit JSON
                // null throws here, and a repeated key keeps the last value.
                0 -> cashouts =
                    listOfOngoingCashoutOfferDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "cashouts",
                        "cashouts",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {} reaches this point with cashouts still null and fails with
        // missingProperty.
        return OngoingCashoutPaginatedDto(
            cashouts = cashouts ?: throw missingProperty("cashouts", "cashouts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OngoingCashoutPaginatedDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashouts")
        listOfOngoingCashoutOfferDtoAdapter.toJson(writer, value.cashouts)
        writer.endObject()
    }

    /**
     * The capacity is 21 characters for the prefix, 26 for the class name and 1 for the bracket,
     * which gives 48, so the builder never grows.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("OngoingCashoutPaginatedDto")
        append(')')
    }
}
