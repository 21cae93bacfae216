/*
 * Converts ContentCenterArticleDto to and from JSON. fromJson walks the object once, matching each
 * key to its index in options and reading it with one of three shared adapters. While it reads,
 * mask0 records which optional fields appeared. The mask then decides whether the plain
 * constructor or a reflected, default-filling constructor builds the result. toJson writes all
 * twelve keys in a fixed order. The only state is the adapters and the constructor cached on first
 * use.
 */
package com.jaldavex.content_center.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class ContentCenterArticleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentCenterArticleDto>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news_identifier",
        "start_date", "end_date", "title", "text", "category", "badge_url", "banner_url",
        "banner_type", "link_type", "link_text", "app_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "identifier")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ContentCenterArticleDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ContentCenterArticleDto"})"

    override fun fromJson(reader: JsonReader): ContentCenterArticleDto {
        var identifier: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var title: String? = null
        var text: String? = null
        var category: String? = null
        var badgeUrl: String? = null
        var bannerUrl: String? = null
        var bannerType: String? = null
        var linkType: String? = null
        var linkText: String? = null
        var linkUrl: String? = null
        // Each bit cleared here marks a defaulted parameter that was read
        var mask0 = -1
        reader.beginObject()
        // Repeated keys are not rejected: each occurrence overwrites its variable, so the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here with unexpectedNull; a missing key
                // fails after the loop with missingProperty.
                0 -> identifier = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identifier", "news_identifier", reader)
                // Bit n stands for constructor parameter n. identifier has no default, so bit 0 is
                // never cleared. An explicit JSON null still clears its bit, because a value was
                // read.
                1 -> {
                    startDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    badgeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    bannerUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    bannerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    linkText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    linkUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4095 is -1 with bits 1 through 11 (4094) cleared, meaning every optional key was seen.
        // For example, JSON missing only title leaves bit 3 set, so mask0 is -4087 and the else
        // branch runs.
        if (mask0 == -4095) {
            // All defaulted parameters were read, so the constructor is called directly
            return ContentCenterArticleDto(
                identifier = identifier ?:
                        throw Util.missingProperty("identifier", "news_identifier", reader),
                startDate = startDate,
                endDate = endDate,
                title = title,
                text = text,
                category = category,
                badgeUrl = badgeUrl,
                bannerUrl = bannerUrl,
                bannerType = bannerType,
                linkType = linkType,
                linkText = linkText,
                linkUrl = linkUrl
            )
        } else {
            // This synthetic constructor takes the twelve values plus mask0 and a marker. Each set
            // bit makes it use that parameter's declared default, which is null for every optional
            // field here, instead of the value passed in.
            val localConstructor: Constructor<ContentCenterArticleDto> = this.constructorRef
                ?: ContentCenterArticleDto::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                identifier ?: throw Util.missingProperty("identifier", "news_identifier", reader),
                startDate,
                endDate,
                title,
                text,
                category,
                badgeUrl,
                bannerUrl,
                bannerType,
                linkType,
                linkText,
                linkUrl,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with .nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: ContentCenterArticleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null fields included; whether nulls appear in the output or are
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("news_identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("badge_url")
        nullableStringAdapter.toJson(writer, value.badgeUrl)
        writer.name("banner_url")
        nullableStringAdapter.toJson(writer, value.bannerUrl)
        writer.name("banner_type")
        nullableStringAdapter.toJson(writer, value.bannerType)
        writer.name("link_type")
        nullableStringAdapter.toJson(writer, value.linkType)
        writer.name("link_text")
        nullableStringAdapter.toJson(writer, value.linkText)
        writer.name("app_link")
        nullableStringAdapter.toJson(writer, value.linkUrl)
        writer.endObject()
    }
}
