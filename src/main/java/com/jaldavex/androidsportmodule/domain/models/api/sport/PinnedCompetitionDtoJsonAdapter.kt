/*
 * Converts a PinnedCompetitionDto to and from JSON. fromJson reads the five known names and throws
 * when id or sportId is null or absent. It records in mask0 which optional fields appeared. That
 * mask decides between the plain constructor and Kotlin's defaults constructor, which is found by
 * reflection and cached in constructorRef after the first lookup. toJson always writes all five
 * names, nulls included.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PinnedCompetitionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedCompetitionDto>() {
    /**
     * Index positions match the when branches: 0 id, 1 sportId, 2 label, 3 countryCode, 4
     * competitionIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sportId", "label",
        "countryCode", "competitionIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id")

    /**
     * Its result type is nullable, so a JSON null for label or countryCode is accepted and kept as
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "label")

    private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "competitionIds")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others. Two threads racing
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PinnedCompetitionDto>? = null

    override fun fromJson(reader: JsonReader): PinnedCompetitionDto {
        var id: Int? = null
        var sportId: Int? = null
        var label: String? = null
        var countryCode: String? = null
        var competitionIds: List<Int>? = null
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit tells
        // the defaults constructor to use that parameter's default. Only bits 2, 3 and 4 are ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> sportId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportId",
                    "sportId", reader)
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    competitionIds = listOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three optional names
        // appeared. Example: if only label was read, mask0 is 0xfffffffb, so the else branch runs
        // and countryCode and competitionIds take their defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PinnedCompetitionDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sportId = sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
                label = label,
                countryCode = countryCode,
                competitionIds = competitionIds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PinnedCompetitionDto> = this.constructorRef ?:
                    PinnedCompetitionDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter types mirror the five properties followed by an Int mask and
                    // the marker type. Adding a property means changing this list and the mask
                    // constants together.
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter. id and sportId are still checked here
            // because they have no defaults, so their mask bits are ignored.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
                label,
                countryCode,
                competitionIds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PinnedCompetitionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sportId")
        intAdapter.toJson(writer, value.sportId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("competitionIds")
        listOfIntAdapter.toJson(writer, value.competitionIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PinnedCompetitionDto").append(')')
    }
}
