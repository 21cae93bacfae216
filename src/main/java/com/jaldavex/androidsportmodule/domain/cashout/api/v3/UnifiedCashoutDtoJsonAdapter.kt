/*
 * Converts `UnifiedCashoutDto` to and from a JSON object with three list-valued keys. Each list is
 * handed to an adapter built from the given Moshi instance. Reading records the keys it saw in a
 * three-bit mask. The mask selects the plain constructor when all three keys are present, or the
 * cached Kotlin defaults constructor otherwise. Writing always emits all three keys.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.data.cashout.v3.CashoutStateDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnifiedCashoutDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnifiedCashoutDto>() {

    /**
     * Index order matches the `when` branches and mask bits in `fromJson`: 0 `cashOutBets`, 1
     * `scoreboards`, 2 `cashOutStates`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cashOutBets",
        "scoreboards",
        "cashOutStates"
    )

    private val cashoutBetsAdapter: JsonAdapter<List<CashoutBetDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CashoutBetDto::class.java
        ),
        emptySet(),
        "cashoutBets"
    )

    private val scoreboardsAdapter: JsonAdapter<List<Scoreboard>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Scoreboard::class.java
        ),
        emptySet(),
        "scoreboards"
    )

    private val cashoutStatesAdapter: JsonAdapter<List<CashoutStateDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashoutStateDto::class.java
            ),
            emptySet(),
            "cashoutStates"
        )

    /**
     * Holds the defaults constructor once it has been found, so reflection runs only on the first
     * incomplete payload.
     */
    @Volatile
    private var constructorRef: Constructor<UnifiedCashoutDto>? = null
    override fun fromJson(reader: JsonReader): UnifiedCashoutDto {
        var cashoutBets: List<CashoutBetDto>? = null
        var scoreboards: List<Scoreboard>? = null
        var cashoutStates: List<CashoutStateDto>? = null
        // All bits start set. Clearing bit i marks key i as seen, so any bit still set later
        // selects the constructor default, which is null for all three properties.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mask = mask and -2
                    cashoutBets = cashoutBetsAdapter.fromJson(reader)
                }
                1 -> {
                    mask = mask and -3
                    scoreboards = scoreboardsAdapter.fromJson(reader)
                }
                2 -> {
                    mask = mask and -5
                    cashoutStates = cashoutStatesAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning bits 0 to 2 are all cleared because all three keys were present.
        if (mask == -8) {
            return UnifiedCashoutDto(cashoutBets, scoreboards, cashoutStates)
        } else {
            // For example, a payload with only "cashOutBets" leaves the mask at -2, so
            // `scoreboards` and `cashoutStates` take their null defaults.
            var constructor = constructorRef
            if (constructor == null) {
                constructor = UnifiedCashoutDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Arguments follow the constructor's parameters, then the mask, then null for the
            // marker slot.
            return constructor!!.newInstance(cashoutBets, scoreboards, cashoutStates, mask, null)
        }
    }

    /**
     * Null input is rejected. Otherwise all three keys are written with the same names that
     * `options` reads.
     */
    override fun toJson(writer: JsonWriter, value: UnifiedCashoutDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("cashOutBets")
            cashoutBetsAdapter.toJson(writer, value.cashoutBets)
            writer.name("scoreboards")
            scoreboardsAdapter.toJson(writer, value.scoreboards)
            writer.name("cashOutStates")
            cashoutStatesAdapter.toJson(writer, value.cashoutStates)
            writer.endObject()
            return
        }
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(UnifiedCashoutDto)": 21 + 17 + 1.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("UnifiedCashoutDto")
            append(')')
        }
}
