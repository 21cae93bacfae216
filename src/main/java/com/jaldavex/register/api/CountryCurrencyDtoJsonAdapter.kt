/*
 * Reads and writes CountryCurrencyDto as a JSON object with the keys defaultCountry, countries and
 * currencies. Each value goes to a nested Moshi adapter created once in the constructor: one for a
 * single CountryDto and two for parameterized lists. fromJson collects the values into local
 * nullables in any key order. It builds the DTO only after endObject, so every key must appear
 * with a non-null value.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused", "FINITE_BOUNDS_VIOLATION_IN_JAVA")
public class CountryCurrencyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryCurrencyDto>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CountryCurrencyDto").append(')')
    }
    /**
     * Option indices 0, 1 and 2 line up with the when branches in fromJson, so reordering this
     * list changes which field each value goes into.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaultCountry", "countries",
            "currencies")
    private val countryDtoAdapter: JsonAdapter<CountryDto> = moshi.adapter(CountryDto::class.java,
            emptySet(), "defaultCountry")
    /**
     * newParameterizedType gives Moshi the element type List<CountryDto>, so each array element is
     * read by the CountryDto adapter.
     */
    private val countryListAdapter: JsonAdapter<List<CountryDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryDto::class.java),
            emptySet(), "countries")
    private val currencyListAdapter: JsonAdapter<List<CurrencyDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyDto::class.java),
            emptySet(), "currencies")
    public override fun fromJson(reader: JsonReader): CountryCurrencyDto {
        var defaultCountry: CountryDto? = null
        var countries: List<CountryDto>? = null
        var currencies: List<CurrencyDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each branch simply overwrites
            // the local.
            when (reader.selectName(options)) {
                0 -> {
                    defaultCountry = countryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultCountry", "defaultCountry", reader)
                }
                1 -> {
                    countries = countryListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries", "countries", reader)
                }
                2 -> {
                    currencies = currencyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"countries":[],"currencies":[]} arrives here with defaultCountry null and
        // throws a missing-property error naming defaultCountry. Empty lists are accepted.
        return CountryCurrencyDto(
            defaultCountry = defaultCountry ?: throw Util.missingProperty("defaultCountry", "defaultCountry", reader),
            countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
            currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CountryCurrencyDto?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("defaultCountry")
        countryDtoAdapter.toJson(writer, value.defaultCountry)
        writer.name("countries")
        countryListAdapter.toJson(writer, value.countries)
        writer.name("currencies")
        currencyListAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }
}
