/*
 * Converts MissionChildDto to and from JSON objects with Moshi, matching the ten snake_case keys
 * in options to constructor arguments. fromJson reads keys in any order into locals, passes each
 * value to an adapter for its type taken from the Moshi instance at construction, and records in a
 * bit mask which defaulted properties appeared. When all of them appeared it calls the constructor
 * directly. Otherwise it calls, through a cached reflective handle, the Kotlin constructor that
 * fills in defaults for the bits still set. toJson writes all ten keys in a fixed order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MissionChildDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MissionChildDto>() {
    /**
     * The order of these strings fixes the indices selectName returns in fromJson, from 0 for
     * identifier to 9 for display, so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "identifier",
            "concrete_mission_identifier",
            "status",
            "claimables",
            "claim_rules",
            "start_date",
            "end_date",
            "start_delay",
            "end_delay",
            "display",
        )

    /**
     * Used only for identifier, whose JSON null is rejected in fromJson rather than stored.
     */
    private val identifierAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "identifier",
        )

    /**
     * Shared by concrete_mission_identifier and status, which are both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "concreteMissionIdentifier",
        )

    /**
     * Built for List<MissionClaimableDto> so that Moshi decodes each array element with its
     * adapter for MissionClaimableDto.
     */
    private val claimablesAdapter: JsonAdapter<List<MissionClaimableDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MissionClaimableDto::class.java),
            emptySet(),
            "claimables",
        )

    private val claimRulesAdapter: JsonAdapter<MissionClaimRulesDto?> =
        moshi.adapter(
            MissionClaimRulesDto::class.java,
            emptySet(),
            "claimRules",
        )

    /**
     * Uses the boxed Long type so that JSON null yields null, and is shared by all four date and
     * delay properties.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "startDate",
        )

    private val displayAdapter: JsonAdapter<MissionDisplayDto?> =
        moshi.adapter(
            MissionDisplayDto::class.java,
            emptySet(),
            "display",
        )

    @Volatile
    private var constructorRef: Constructor<MissionChildDto>? = null

    override fun fromJson(reader: JsonReader): MissionChildDto? {
        // All 32 bits start set. Bits 2 to 9 are each cleared when their key is read, whether the
        // value is null or not, and a bit still set later tells the defaults constructor to use
        // that parameter's default. Bits 0 and 1 belong to identifier and
        // concreteMissionIdentifier, which have no defaults, so they are never cleared.
        var mask = -1

        var identifier: String? = null
        var concreteMissionIdentifier: String? = null
        var status: String? = null
        var claimables: List<MissionClaimableDto>? = null
        var claimRules: MissionClaimRulesDto? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var startDelayInS: Long? = null
        var endDelayInS: Long? = null
        var display: MissionDisplayDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped to keep the reader aligned; unknown keys are thus
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while a missing key is
                    // caught after the loop by missingProperty.
                    identifier =
                        identifierAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                }
                // No mask bit changes here because this parameter has no default; if the key is
                // absent, the local stays null and null is passed on.
                1 -> concreteMissionIdentifier = stringAdapter.fromJson(reader)
                2 -> {
                    // A repeated key overwrites the earlier value, and clearing the same bit again
                    // has no further effect.
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    claimables = claimablesAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    claimRules = claimRulesAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    startDate = longAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    startDelayInS = longAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    endDelayInS = longAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    display = displayAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }

        reader.endObject()

        // -1021 is -1 with bits 2 through 9 (4 + 8 + ... + 512 = 1020) cleared, which holds only
        // when all eight defaulted keys appeared; the direct call then avoids reflection. For
        // example, JSON with only identifier and status leaves mask at -5, so control falls
        // through and the other seven properties take their defaults.
        if (mask == -1021) {
            return MissionChildDto(
                identifier = identifier
                    ?: throw Util.missingProperty(
                        "identifier", "identifier",
                        reader,
                    ),
                concreteMissionIdentifier = concreteMissionIdentifier,
                status = status,
                claimables = claimables,
                claimRules = claimRules,
                startDate = startDate,
                endDate = endDate,
                startDelayInS = startDelayInS,
                endDelayInS = endDelayInS,
                display = display,
            )
        }

        // The parameter list is the ten property types followed by the Int mask and the marker
        // type, which selects the Kotlin constructor that applies defaults; Long is given as its
        // boxed class because those properties are nullable. Concurrent first calls may each do
        // the lookup, and the last write to constructorRef wins.
        val constructor =
            constructorRef ?: MissionChildDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                MissionClaimRulesDto::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                MissionDisplayDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The final null fills the marker parameter. For each bit set in mask, the declared
        // default replaces the value passed in that position.
        return constructor.newInstance(
            identifier ?: throw Util.missingProperty(
                "identifier", "identifier",
                reader,
            ),
            concreteMissionIdentifier,
            status,
            claimables,
            claimRules,
            startDate,
            endDate,
            startDelayInS,
            endDelayInS,
            display,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MissionChildDto?,
    ) {
        // The adapter itself cannot write a null value and fails at once, before any output is
        // started.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every key is written even when its value is null; with Moshi's default writer settings,
        // a name followed by a null value is dropped unless serializeNulls is enabled.
        writer.name("identifier")
        identifierAdapter.toJson(writer, value.identifier)

        writer.name("concrete_mission_identifier")
        stringAdapter.toJson(writer, value.concreteMissionIdentifier)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("claimables")
        claimablesAdapter.toJson(writer, value.claimables)

        writer.name("claim_rules")
        claimRulesAdapter.toJson(writer, value.claimRules)

        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)

        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)

        writer.name("start_delay")
        longAdapter.toJson(writer, value.startDelayInS)

        writer.name("end_delay")
        longAdapter.toJson(writer, value.endDelayInS)

        writer.name("display")
        displayAdapter.toJson(writer, value.display)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("MissionChildDto").append(')')
        }
}
