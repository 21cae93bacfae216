/*
 * Converts between JSON objects and MarketDto with Moshi. fromJson streams the object's keys and
 * matches each against a fixed option table. It decodes each value with an adapter built in the
 * constructor and keeps it in a local, then builds the DTO once the object closes. toJson writes
 * the same keys back in table order. Adapters are resolved once per instance and shared across
 * calls, one per value type, so name and marketTypeCode both go through stringAdapter.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MarketDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketDto>() {

    /**
     * Each spelling must match the JSON key exactly. selectName returns an entry's index, and the
     * when branches in fromJson depend on that order, so inserting a key shifts every branch after
     * it. toJson writes these same spellings, so an encoded object decodes back to equal fields.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "position",
        "has_boosted_odds", "is_cashoutable", "is_eligible_boost",
        "market_description_id", "market_type_code", "market_type_layout",
        "traits", "is_suspended ", "is_outright",
        "selections", "categories",
    )

    /**
     * These four adapters are for non-null fields, so a JSON null under their keys ends in an
     * exception rather than an unset field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasBoostedOdds")
    /**
     * Boxed Boolean and Int types let null be decoded; nullableBooleanAdapter serves
     * isEligibleBoost, isSuspended and isOutright alike.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligibleBoost")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "marketDescriptionId")
    private val traitsAdapter: JsonAdapter<MarketTypeTraitsDto?> = moshi.adapter(MarketTypeTraitsDto::class.java, emptySet(), "traits")
    /**
     * Selections are a list of lists, so the type is built from two nested parameterized List
     * types.
     */
    private val selectionsAdapter = moshi.adapter<List<List<SelectionDto>>>(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(List::class.java, SelectionDto::class.java),
        ),
        emptySet(), "selections",
    )
    private val categoriesAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "categories",
    )

    /**
     * Every local starts as null so that, after the loop, absent keys can be told apart from
     * present ones. A repeated key overwrites the earlier value, so {"id":5,"id":7} gives id 7.
     * Required fields fail with unexpectedNull when the key holds null, and with missingProperty
     * when the key never appears.
     */
    override fun fromJson(reader: JsonReader): MarketDto {
        var id: Long? = null
        var name: String? = null
        var position: Int? = null
        var hasBoostedOdds: Boolean? = null
        var isCashoutable: Boolean? = null
        var isEligibleBoost: Boolean? = null
        var marketDescriptionId: Int? = null
        var marketTypeCode: String? = null
        var marketTypeLayout: Int? = null
        var traits: MarketTypeTraitsDto? = null
        var isSuspended: Boolean? = null
        var isOutright: Boolean? = null
        var selections: List<List<SelectionDto>>? = null
        var categories: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1; its name and value are both skipped, so unknown
            // fields are ignored.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> hasBoostedOdds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBoostedOdds", "has_boosted_odds", reader)
                4 -> isCashoutable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCashoutable", "is_cashoutable", reader)
                // Optional keys: a null or absent value leaves the field null with no error.
                5 -> isEligibleBoost = nullableBooleanAdapter.fromJson(reader)
                6 -> marketDescriptionId = nullableIntAdapter.fromJson(reader)
                7 -> marketTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketTypeCode", "market_type_code", reader)
                8 -> marketTypeLayout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketTypeLayout", "market_type_layout", reader)
                9 -> traits = traitsAdapter.fromJson(reader)
                10 -> isSuspended = nullableBooleanAdapter.fromJson(reader)
                11 -> isOutright = nullableBooleanAdapter.fromJson(reader)
                12 -> selections = selectionsAdapter.fromJson(reader)
                13 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Six fields may stay null: isEligibleBoost, marketDescriptionId, traits, isSuspended,
        // isOutright and selections. The other eight must have been set.
        return MarketDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            hasBoostedOdds = hasBoostedOdds ?: throw Util.missingProperty("hasBoostedOdds", "has_boosted_odds", reader),
            isCashoutable = isCashoutable ?: throw Util.missingProperty("isCashoutable", "is_cashoutable", reader),
            isEligibleBoost = isEligibleBoost,
            marketDescriptionId = marketDescriptionId,
            marketTypeCode = marketTypeCode ?: throw Util.missingProperty("marketTypeCode", "market_type_code", reader),
            marketTypeLayout = marketTypeLayout ?: throw Util.missingProperty("marketTypeLayout", "market_type_layout", reader),
            traits = traits,
            isSuspended = isSuspended,
            isOutright = isOutright,
            selections = selections,
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        )
    }

    /**
     * Writes all fourteen keys in the option order, each name before its value. A null MarketDto
     * is refused, so callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MarketDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("position"); intAdapter.toJson(writer, value.position)
        writer.name("has_boosted_odds"); booleanAdapter.toJson(writer, value.hasBoostedOdds)
        writer.name("is_cashoutable"); booleanAdapter.toJson(writer, value.isCashoutable)
        writer.name("is_eligible_boost"); nullableBooleanAdapter.toJson(writer, value.isEligibleBoost)
        writer.name("market_description_id"); nullableIntAdapter.toJson(writer, value.marketDescriptionId)
        writer.name("market_type_code"); stringAdapter.toJson(writer, value.marketTypeCode)
        writer.name("market_type_layout"); intAdapter.toJson(writer, value.marketTypeLayout)
        writer.name("traits"); traitsAdapter.toJson(writer, value.traits)
        writer.name("is_suspended "); nullableBooleanAdapter.toJson(writer, value.isSuspended)
        writer.name("is_outright"); nullableBooleanAdapter.toJson(writer, value.isOutright)
        writer.name("selections"); selectionsAdapter.toJson(writer, value.selections)
        writer.name("categories"); categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the result: 21 for the prefix, 9 for MarketDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MarketDto").append(')')
    }
}
