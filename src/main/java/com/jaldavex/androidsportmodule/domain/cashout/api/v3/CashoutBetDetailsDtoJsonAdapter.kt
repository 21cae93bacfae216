/*
 * Converts CashoutBetDetailsDto to and from JSON objects through Moshi. Some fields use short keys
 * such as "i" and "d", and others use their full names. fromJson matches each key against options,
 * passes the value to a per-type delegate adapter and records in a bit mask which of the 14 fields
 * appeared. It then builds the object with the plain constructor when every key appeared, or with
 * a reflected defaults constructor otherwise. toJson writes the same 14 keys back, and each key's
 * options index, when branch, mask bit and constructor position must stay aligned.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.EndedBetDetailInfoDto
import com.jaldavex.data.cashout.v3.BetDetailCashoutInfoDto
import com.jaldavex.data.cashout.v3.CashoutBetDetailEventResourcesDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class CashoutBetDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashoutBetDetailsDto>() {

    /**
     * A key's position in this list is the number selectName returns. Index 0 ("i") drives branch
     * 0 and bit 1, and index 13 ("iefb") drives branch 13 and bit 8192. A new key must be appended
     * together with its branch, its bit and an updated full-mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "i",
        "mst",
        "ppl",
        "pmi",
        "er",
        "odds",
        "handicap",
        "statusCode",
        "betDetailCashOutInfo",
        "selectionResources",
        "d",
        "hls",
        "endedBetDetailInfo",
        "iefb"
    )

    /**
     * Delegates are resolved here in the constructor, so a type moshi cannot handle fails when
     * this adapter is built, not mid-parse. This one serves both Long keys, "i" and "pmi".
     * Likewise booleanAdapter serves four keys and doubleAdapter serves two.
     */
    private val matchIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "matchId"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "matchHasBeenStarted"
    )

    private val eventResourcesAdapter: JsonAdapter<com.jaldavex.data.cashout.v3.CashoutBetDetailEventResourcesDto> =
        moshi.adapter(
            CashoutBetDetailEventResourcesDto::class.java,
            emptySet(),
            "eventResources"
        )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "odds"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode"
    )

    private val betDetailCashoutInfoAdapter: JsonAdapter<BetDetailCashoutInfoDto> = moshi.adapter(
        BetDetailCashoutInfoDto::class.java,
        emptySet(),
        "betDetailCashOutInfo"
    )

    private val selectionResourcesAdapter: JsonAdapter<BetDetailSelectionResourcesDto> =
        moshi.adapter(
            BetDetailSelectionResourcesDto::class.java,
            emptySet(),
            "selectionResources"
        )

    /**
     * The key "d" is parsed and written by whatever Date adapter moshi supplies, so its wire
     * format is set outside this class.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "eventDate"
    )

    private val endedBetDetailInfoAdapter: JsonAdapter<EndedBetDetailInfoDto> = moshi.adapter(
        EndedBetDetailInfoDto::class.java,
        emptySet(),
        "endedBetDetailInfo"
    )

    @Volatile
    private var constructorRef: Constructor<CashoutBetDetailsDto>? = null

    override fun fromJson(reader: JsonReader): CashoutBetDetailsDto {
        // Each field starts null and ends with the value of the last matching key, so a duplicated
        // key overwrites an earlier one.
        var matchId: Long? = null
        var matchHasBeenStarted: Boolean? = null
        var isPrelivePlayingLive: Boolean? = null
        var preLivePlayingLiveMatchId: Long? = null
        var eventResources: CashoutBetDetailEventResourcesDto? = null
        var odds: Double? = null
        var handicap: Double? = null
        var statusCode: Int? = null
        var betDetailCashOutInfo: BetDetailCashoutInfoDto? = null
        var selectionResources: BetDetailSelectionResourcesDto? = null
        var eventDate: Date? = null
        var hasLiveStreaming: Boolean? = null
        var endedBetDetailInfo: EndedBetDetailInfoDto? = null
        var isEligibleForMultiplus: Boolean? = null

        // All 32 bits start set, and bit n is cleared when option n is read. Reading only "i" and
        // "odds" clears bits 0 and 5: -1 and ~1 gives -2, and -2 and ~32 gives -34.
        var mask0 = -1

        // beginObject rejects any value that is not a JSON object, so arrays and primitives never
        // reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options is dropped together with its whole value, nested
                    // objects included, so unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    matchId = matchIdAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returned, including null. Only keys
                    // absent from the JSON fall back to the constructor's defaults.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    matchHasBeenStarted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isPrelivePlayingLive = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    preLivePlayingLiveMatchId = matchIdAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    eventResources = eventResourcesAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    odds = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    handicap = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    statusCode = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    betDetailCashOutInfo = betDetailCashoutInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    selectionResources = selectionResourcesAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    eventDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    hasLiveStreaming = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    endedBetDetailInfo = endedBetDetailInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isEligibleForMultiplus = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
            }
        }
        reader.endObject()

        // Every field was read: call the primary constructor; otherwise let the
        // synthetic defaults constructor fill in the missing ones from the mask.
        if (mask0 == -16384) {
            // -16384 is -1 with its low 14 bits cleared. That happens only when each of the 14
            // keys was seen at least once, so no default is needed.
            return CashoutBetDetailsDto(
                matchId = matchId,
                matchHasBeenStarted = matchHasBeenStarted,
                isPrelivePlayingLive = isPrelivePlayingLive,
                preLivePlayingLiveMatchId = preLivePlayingLiveMatchId,
                eventResources = eventResources,
                odds = odds,
                handicap = handicap,
                statusCode = statusCode,
                betDetailCashOutInfo = betDetailCashOutInfo,
                selectionResources = selectionResources,
                eventDate = eventDate,
                hasLiveStreaming = hasLiveStreaming,
                endedBetDetailInfo = endedBetDetailInfo,
                isEligibleForMultiplus = isEligibleForMultiplus
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters are the 14 field types in declaration order, then a primitive int
                // for the mask and the marker type. One int is enough because 14 fields fit in its
                // 32 bits. getDeclaredConstructor throws NoSuchMethodException if the class
                // declares no such constructor.
                constructor = CashoutBetDetailsDto::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    CashoutBetDetailEventResourcesDto::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    BetDetailCashoutInfoDto::class.java,
                    BetDetailSelectionResourcesDto::class.java,
                    Date::class.java,
                    Boolean::class.javaObjectType,
                    EndedBetDetailInfoDto::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            // The set bits in mask0 tell the Kotlin defaults constructor which arguments to
            // replace with their declared defaults, so the nulls passed for unread fields are not
            // kept. The trailing null fills the marker parameter. Exceptions thrown inside the
            // constructor arrive wrapped in InvocationTargetException.
            return constructor!!.newInstance(
                matchId,
                matchHasBeenStarted,
                isPrelivePlayingLive,
                preLivePlayingLiveMatchId,
                eventResources,
                odds,
                handicap,
                statusCode,
                betDetailCashOutInfo,
                selectionResources,
                eventDate,
                hasLiveStreaming,
                endedBetDetailInfo,
                isEligibleForMultiplus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CashoutBetDetailsDto?) {
        // A null DTO is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, with every field passed to its delegate whatever its
        // value. Reading matches keys by name, so order does not matter there, but each string
        // must equal its options entry for a round trip to restore the field.
        writer.beginObject()
        writer.name("i")
        matchIdAdapter.toJson(writer, value.matchId)

        writer.name("mst")
        booleanAdapter.toJson(writer, value.matchHasBeenStarted)

        writer.name("ppl")
        booleanAdapter.toJson(writer, value.isPrelivePlayingLive)

        writer.name("pmi")
        matchIdAdapter.toJson(writer, value.preLivePlayingLiveMatchId)

        writer.name("er")
        eventResourcesAdapter.toJson(writer, value.eventResources)

        writer.name("odds")
        doubleAdapter.toJson(writer, value.odds)

        writer.name("handicap")
        doubleAdapter.toJson(writer, value.handicap)

        writer.name("statusCode")
        integerAdapter.toJson(writer, value.statusCode)

        writer.name("betDetailCashOutInfo")
        betDetailCashoutInfoAdapter.toJson(writer, value.betDetailCashOutInfo)

        writer.name("selectionResources")
        selectionResourcesAdapter.toJson(writer, value.selectionResources)

        // eventDate goes out under "d" rather than under its field name, matching index 10 of
        // options.
        writer.name("d")
        dateAdapter.toJson(writer, value.eventDate)

        writer.name("hls")
        booleanAdapter.toJson(writer, value.hasLiveStreaming)

        writer.name("endedBetDetailInfo")
        endedBetDetailInfoAdapter.toJson(writer, value.endedBetDetailInfo)

        writer.name("iefb")
        // The last key closes the object; a field added to the DTO and options also needs a name
        // and delegate call here, or it is dropped on writing.
        booleanAdapter.toJson(writer, value.isEligibleForMultiplus)
        writer.endObject()
    }

    /**
     * Labels the adapter in logs and error messages; 42 is only the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("CashoutBetDetailsDto").append(')') }
}
