/*
 * Converts BetDetailSelectionResourcesDto to and from JSON for Moshi, using the same ten key names
 * as the data class. Reading walks the object once, hands each known key to a per-type adapter
 * shared across properties, and clears that key's bit in a mask, while unknown keys are skipped.
 * When all ten keys were seen the primary constructor is called; otherwise a cached reflective
 * constructor receives the mask so that absent properties take their defaults. Writing emits the
 * ten keys in one fixed order.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class BetDetailSelectionResourcesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetDetailSelectionResourcesDto>() {
    /**
     * selectName returns a key's index in this list, so this order must match branches 0 to 9 in
     * fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectionId",
            "selectionLabel", "marketLabel", "eventLabel", "competitionLabel", "sport",
            "eventId", "liveEventId", "eventStatus", "liveEventStatus")

    /**
     * The boxed Long type lets a JSON null decode to null; this one adapter serves selectionId,
     * eventId and liveEventId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "selectionId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "selectionLabel")

    private val sportAdapter: JsonAdapter<Sport?> = moshi.adapter(Sport::class.java, emptySet(), "sport")

    /**
     * Shared by eventStatus and liveEventStatus; the boxed Int type keeps null values.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "eventStatus")

    /**
     * Holds the default-arguments constructor after its first lookup; being volatile, a stored
     * value is visible to other threads, and concurrent first calls at worst each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BetDetailSelectionResourcesDto>? = null

    override fun fromJson(reader: JsonReader): BetDetailSelectionResourcesDto {
        reader.beginObject()
        var selectionId: Long? = null
        var selectionLabel: String? = null
        var marketLabel: String? = null
        var eventLabel: String? = null
        var competitionLabel: String? = null
        var sport: Sport? = null
        var eventId: Long? = null
        var liveEventId: Long? = null
        var eventStatus: Int? = null
        var liveEventStatus: Int? = null
        // -1 sets every bit; each key read clears its own bit, from 0x1 for selectionId up to
        // 0x200 for liveEventStatus, and a JSON null still counts as read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and its whole value, nested or not, are
                    // consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    selectionId = longAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    selectionLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    marketLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    eventLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    competitionLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    sport = sportAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    eventId = longAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    liveEventId = longAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    eventStatus = integerAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    liveEventStatus = integerAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys appeared and no
        // defaults are needed.
        if (mask == 0xfffffc00.toInt()) {
            return BetDetailSelectionResourcesDto(
                selectionId,
                selectionLabel,
                marketLabel,
                eventLabel,
                competitionLabel,
                sport,
                eventId,
                liveEventId,
                eventStatus,
                liveEventStatus
            )
        } else {
            // The signature is the ten property types plus an int mask and a
            // DefaultConstructorMarker, matching Kotlin's default-arguments constructor for the
            // data class.
            val localConstructor: Constructor<BetDetailSelectionResourcesDto> =
                this.constructorRef ?:
                BetDetailSelectionResourcesDto::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Sport::class.java,
                        Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            // Set mask bits tell the constructor which properties take their default; e.g. if only
            // selectionId and sport were read, bits 0x1 and 0x20 are clear, the mask is
            // 0xffffffde, and the other eight become null.
            return localConstructor.newInstance(
                selectionId,
                selectionLabel,
                marketLabel,
                eventLabel,
                competitionLabel,
                sport,
                eventId,
                liveEventId,
                eventStatus,
                liveEventStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetDetailSelectionResourcesDto?) {
        // A null DTO is refused here, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectionId")
        longAdapter.toJson(writer, value_.selectionId)
        writer.name("selectionLabel")
        stringAdapter.toJson(writer, value_.selectionLabel)
        writer.name("marketLabel")
        stringAdapter.toJson(writer, value_.marketLabel)
        writer.name("eventLabel")
        stringAdapter.toJson(writer, value_.eventLabel)
        writer.name("competitionLabel")
        stringAdapter.toJson(writer, value_.competitionLabel)
        writer.name("sport")
        sportAdapter.toJson(writer, value_.sport)
        writer.name("eventId")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("liveEventId")
        longAdapter.toJson(writer, value_.liveEventId)
        writer.name("eventStatus")
        integerAdapter.toJson(writer, value_.eventStatus)
        writer.name("liveEventStatus")
        integerAdapter.toJson(writer, value_.liveEventStatus)
        writer.endObject()
    }

    /**
     * 52 only presizes the builder and does not limit the label's length.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("BetDetailSelectionResourcesDto").append(')') }
}
