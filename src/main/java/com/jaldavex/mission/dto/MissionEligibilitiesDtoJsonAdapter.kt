/*
 * Converts MissionEligibilitiesDto to and from a JSON object with the keys "selections" and
 * "eligible_missions". Each list goes to an element-typed list adapter that is obtained from the
 * Moshi instance when this adapter is built. Reading fills two nullable locals while walking the
 * object's keys, then builds the DTO only if both keys were present and non-null. Writing emits
 * both keys in a fixed order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MissionEligibilitiesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionEligibilitiesDto>() {
    /**
     * Positions 0 and 1 here are the branch numbers matched in fromJson, so reordering these names
     * without reordering the branches would put data into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("selections", "eligible_missions")
    /**
     * The third argument is only the property name used in error messages. No annotations are
     * requested, so the plain List<MissionEligibilityMarketSelectionDto> adapter is used.
     */
    private val eligibilityMarketSelectionsAdapter: JsonAdapter<List<MissionEligibilityMarketSelectionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MissionEligibilityMarketSelectionDto::class.java
            ), emptySet(),
            "eligibilityMarketSelections"
        )
    private val eligibleMissionsAdapter: JsonAdapter<List<MissionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MissionDto::class.java),
        emptySet(), "eligibleMissions"
    )

    /**
     * The capacity 45 is the exact output length: a 21-character prefix, the 23-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MissionEligibilitiesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MissionEligibilitiesDto {
        var eligibilityMarketSelections:
            List<MissionEligibilityMarketSelectionDto>? = null
        var eligibleMissions: List<MissionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            // selectName returns -1 for unknown keys, which fall to the else branch.
            when (reader.selectName(options)) {
                0 -> eligibilityMarketSelections =
                    eligibilityMarketSelectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eligibilityMarketSelections", "selections", reader
                    )
                1 -> eligibleMissions = eligibleMissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eligibleMissions",
                    "eligible_missions",
                    reader
                )
                else -> {
                    // The unmatched name must be consumed before its value can be skipped, which
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here, after the whole object
        // has been read. An explicit JSON null throws earlier, inside the loop.
        return MissionEligibilitiesDto(
            eligibilityMarketSelections = eligibilityMarketSelections ?: throw Util.missingProperty(
                "eligibilityMarketSelections", "selections", reader
            ),
            eligibleMissions = eligibleMissions ?: throw Util.missingProperty(
                "eligibleMissions", "eligible_missions", reader
            )
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; callers that need null output use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: MissionEligibilitiesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selections")
        eligibilityMarketSelectionsAdapter.toJson(writer, value_.eligibilityMarketSelections)
        writer.name("eligible_missions")
        eligibleMissionsAdapter.toJson(writer, value_.eligibleMissions)
        writer.endObject()
    }
}
