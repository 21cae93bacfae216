/*
 * Converts CurrencyJson to and from a JSON object of four strings. fromJson reads the keys in any
 * order into nullable locals, skips unknown keys, and builds the object only after endObject.
 * toJson writes code, label, symbol and shortSymbol in that order. Both directions share one
 * String adapter, and the order in jsonOptions must match the when branches.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CurrencyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyJson>() {
    /**
     * selectName returns each name's position in this list: code is 0, label 1, symbol 2 and
     * shortSymbol 3.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("code", "label", "symbol", "shortSymbol")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(jsonReader: JsonReader): CurrencyJson {
        var code: String? = null
        var label: String? = null
        var symbol: String? = null
        var shortSymbol: String? = null

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // An unknown name gives -1. A key repeated in the input overwrites the earlier value,
            // so the last one wins.
            when (jsonReader.selectName(jsonOptions)) {
                0 -> code = stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("code", "code", jsonReader)
                1 -> label = stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("label", "label", jsonReader)
                2 -> symbol =
                    stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("symbol", "symbol", jsonReader)
                3 -> shortSymbol = stringAdapter.fromJson(jsonReader)
                    ?: throw unexpectedNull("shortSymbol", "shortSymbol", jsonReader)
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the
                    // object's end.
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()

        // A key absent from the input leaves its local null and throws missingProperty here; for
        // example, {"code":"EUR"} fails on label.
        return CurrencyJson(
            code = code ?: throw missingProperty("code", "code", jsonReader),
            label = label ?: throw missingProperty("label", "label", jsonReader),
            symbol = symbol ?: throw missingProperty("symbol", "symbol", jsonReader),
            shortSymbol = shortSymbol ?: throw missingProperty("shortSymbol", "shortSymbol", jsonReader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrencyJson?) {
        if (value == null) {
            // Null is refused rather than written as JSON null; nullable output needs the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("shortSymbol")
        stringAdapter.toJson(writer, value.shortSymbol)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CurrencyJson)"
    }
}
