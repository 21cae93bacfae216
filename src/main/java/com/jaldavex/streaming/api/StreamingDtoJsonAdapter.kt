/*
 * Reads and writes StreamingDto as a flat JSON object with eleven optional keys. fromJson stores
 * each value it meets in a local and clears one mask bit per key read. After the object closes,
 * the mask decides the path: the plain constructor when every key was present, otherwise the
 * defaults constructor called by reflection so absent properties take their declared defaults.
 * That constructor is looked up once and cached in constructorRef. toJson writes the keys in the
 * options order.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StreamingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamingDto>() {
    /**
     * Positions here are the indexes selectName returns, and they must match the when branches and
     * the mask bit positions below; reordering one without the others sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "url",
        "hlsUrl", "clientIp", "authToken", "provider", "isAvailable", "isUserEligible",
        "isPlayerSelfHosted", "ratio", "timestamp")

    /**
     * Adapters are shared by keys of the same type; nullableStringAdapter, for example, serves
     * url, hlsUrl, clientIp, authToken and provider.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "externalId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

    private val nullableStreamingRatioDtoAdapter: JsonAdapter<StreamingRatioDto?> =
        moshi.adapter(StreamingRatioDto::class.java, emptySet(), "ratio")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Cached defaults constructor; volatile so a value stored by one thread is seen by others, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StreamingDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"StreamingDto"})"

    override fun fromJson(reader: JsonReader): StreamingDto {
        var externalId: Int? = null
        var url: String? = null
        var hlsUrl: String? = null
        var clientIp: String? = null
        var authToken: String? = null
        var provider: String? = null
        var isAvailable: Boolean? = null
        var isUserEligible: Boolean? = null
        var isPlayerSelfHosted: Boolean? = null
        var ratio: StreamingRatioDto? = null
        var timestamp: Long? = null
        // Starts with all bits set; bit n stands for the key at index n in options and is cleared
        // once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared whatever value was read, including null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hlsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    clientIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isUserEligible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isPlayerSelfHosted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    ratio = nullableStreamingRatioDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra keys don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 10 of -1 leaves 0xFFFFF800, which is -0x800; a body with only url and
        // hlsUrl clears bits 1 and 2, leaves -7 and takes the reflective path.
        if (mask0 == -0x800) {
            // All parameters with defaults are set, invoke the constructor directly
            return StreamingDto(
                externalId = externalId,
                url = url,
                hlsUrl = hlsUrl,
                clientIp = clientIp,
                authToken = authToken,
                provider = provider,
                isAvailable = isAvailable,
                isUserEligible = isUserEligible,
                isPlayerSelfHosted = isPlayerSelfHosted,
                ratio = ratio,
                timestamp = timestamp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<StreamingDto> = this.constructorRef ?:
                StreamingDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, StreamingRatioDto::class.java,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Storing the constructor spares the reflective lookup on later parses that
                    // reach this branch.
                    this.constructorRef = it
                }
            // Each set bit of mask0 tells the defaults constructor to use that parameter's default
            // instead of the passed value, and the trailing null fills the marker parameter; with
            // mask -7, url and hlsUrl keep the read values and the rest take defaults.
            return localConstructor.newInstance(externalId, url, hlsUrl, clientIp, authToken, provider, isAvailable, isUserEligible, isPlayerSelfHosted, ratio, timestamp, mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StreamingDto?) {
        // A null value throws instead of writing JSON null; callers wrap the adapter in nullSafe
        // to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written even when a property is null; whether a null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("externalId")
        nullableIntAdapter.toJson(writer, value.externalId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("hlsUrl")
        nullableStringAdapter.toJson(writer, value.hlsUrl)
        writer.name("clientIp")
        nullableStringAdapter.toJson(writer, value.clientIp)
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value.provider)
        writer.name("isAvailable")
        nullableBooleanAdapter.toJson(writer, value.isAvailable)
        writer.name("isUserEligible")
        nullableBooleanAdapter.toJson(writer, value.isUserEligible)
        writer.name("isPlayerSelfHosted")
        nullableBooleanAdapter.toJson(writer, value.isPlayerSelfHosted)
        writer.name("ratio")
        nullableStreamingRatioDtoAdapter.toJson(writer, value.ratio)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
