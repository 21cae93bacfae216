/*
 * Converts JSON objects to and from UpdateDto. fromJson reads the keys in one pass, maps each to
 * an index through the options table, and hands each value to a per-field adapter taken from Moshi
 * at construction. It builds the DTO only once the object closes. toJson writes the three keys in
 * a fixed order through the same adapters.
 */
package com.jaldavex.update.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDto>() {

    /**
     * Positions 0 to 2 are the indices selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CurrentVersion", "LastVersionUrl", "MobileSiteUrl")
    private val updateInfoAdapter: JsonAdapter<UpdateInfoDto> = moshi.adapter(UpdateInfoDto::class.java,
        emptySet(), "updateInfo")
    private val lastVersionUrlApiAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "lastVersionUrlApi")
    /**
     * Branch 2 stores a JSON null as it is, unlike the two required fields, which throw
     * unexpectedNull.
     */
    private val mobileSiteUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mobileSiteUrl")

    override fun fromJson(reader: JsonReader): UpdateDto {
        reader.beginObject()
        var updateInfo: UpdateInfoDto? = null
        var lastVersionUrlApi: String? = null
        var mobileSiteUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updateInfo = updateInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateInfo", "CurrentVersion", reader)
                }
                1 -> {
                    lastVersionUrlApi = lastVersionUrlApiAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastVersionUrlApi", "LastVersionUrl", reader)
                }
                2 -> {
                    mobileSiteUrl = mobileSiteUrlAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys give -1, and skipping both the name and the value lets extra
                    // fields pass without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that are still null were never seen. For example, an object holding only
        // CurrentVersion throws missingProperty for LastVersionUrl, while an absent MobileSiteUrl
        // stays null.
        return UpdateDto(
                updateInfo = updateInfo ?: throw Util.missingProperty("updateInfo", "CurrentVersion", reader),
                lastVersionUrlApi = lastVersionUrlApi ?: throw Util.missingProperty("lastVersionUrlApi", "LastVersionUrl", reader),
                mobileSiteUrl = mobileSiteUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDto?) {
        if (value_ == null) {
            // Null input is rejected here, so callers must wrap this adapter with nullSafe() to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrentVersion")
        updateInfoAdapter.toJson(writer, value_.updateInfo)
        writer.name("LastVersionUrl")
        lastVersionUrlApiAdapter.toJson(writer, value_.lastVersionUrlApi)
        writer.name("MobileSiteUrl")
        mobileSiteUrlAdapter.toJson(writer, value_.mobileSiteUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("UpdateDto").append(')')
        }
    }
}
