/*
 * Converts between JSON objects and TwisterDto by mapping each snake_case key to its property
 * through index-based name matching. Reading collects values into locals and treats id and
 * game_start_url as required. It also records in a bitmask which optional keys appeared. When
 * every optional key was present, the primary constructor is called directly; otherwise a
 * reflective constructor receives the mask so that unseen properties take their declared defaults.
 * Writing emits all thirteen keys in a fixed order through the same per-type adapters.
 */
package com.jaldavex.androidpokermodule.domain.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwisterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwisterDto>() {
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TwisterDto").append(')')
        }

    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so it must match the
     * when branches and the bit positions used for the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "subtitle", "tournament_name", "thumbnail_url",
            "buy_in_amount", "max_winning_amount", "requires_validation", "game_start_url",
            "webcomp_cashier_url", "webcomp_fund_transfer", "webcomp_lobby_url",
            "webcomp_logout_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buyInAmount")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresValidation")

    /**
     * Same String type as stringAdapter, but declared non-null and used only for game_start_url,
     * whose null value is rejected while reading.
     */
    private val gameUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "gameUrl")

    @Volatile
    private var constructorRef: Constructor<TwisterDto>? = null

    override fun fromJson(reader: JsonReader): TwisterDto {
        var id: Long? = null
        var title: String? = null
        var subtitle: String? = null
        var tournamentName: String? = null
        var thumbnailUrl: String? = null
        var buyInAmount: Double? = null
        var maxWinningAmount: Double? = null
        var requiresValidation: Boolean? = null
        var gameUrl: String? = null
        var cashierUrl: String? = null
        var fundTransferUrl: String? = null
        var lobbyUrl: String? = null
        var logoutUrl: String? = null
        // Starts with every bit set, and reading the optional key at option index n clears bit n,
        // so a bit still set means that key never appeared. Bits 0 and 8 belong to the required id
        // and gameUrl and are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value = this.longAdapter.fromJson(reader)
                    // An explicit null for id fails here at once; an absent id is reported only
                    // after the object ends.
                    id = value ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; a repeated key overwrites the earlier value.
                    mask = mask and (2.inv())
                }
                2 -> {
                    subtitle = this.stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    tournamentName = this.stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    thumbnailUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    buyInAmount = this.doubleAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    maxWinningAmount = this.doubleAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    requiresValidation = this.booleanAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    val value = this.gameUrlAdapter.fromJson(reader)
                    gameUrl = value ?: throw Util.unexpectedNull("gameUrl", "game_start_url",
                            reader)
                }
                9 -> {
                    cashierUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    fundTransferUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                11 -> {
                    lobbyUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    logoutUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }
                -1 -> {
                    // selectName returned -1 for a key not in options, so both its name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7935 is -1 with bits 1-7 and 9-12 cleared (2+...+128 = 254, plus 512+...+4096 = 7680,
        // giving -1 - 7934), so reaching it means every optional key was read and no defaults are
        // needed.
        if (mask == -7935) {
            return TwisterDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                subtitle = subtitle,
                tournamentName = tournamentName,
                thumbnailUrl = thumbnailUrl,
                buyInAmount = buyInAmount,
                maxWinningAmount = maxWinningAmount,
                requiresValidation = requiresValidation,
                gameUrl = gameUrl ?: throw Util.missingProperty("gameUrl", "game_start_url",
                        reader),
                cashierUrl = cashierUrl,
                fundTransferUrl = fundTransferUrl,
                lobbyUrl = lobbyUrl,
                logoutUrl = logoutUrl
            )
        } else {
            // Example: a payload with only id, title and game_start_url leaves mask at -3, so this
            // path runs and every other optional parameter gets its default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<TwisterDto>? = this.constructorRef
            if (localConstructor == null) {
                // Parameter list mirrors the thirteen properties, followed by the Int mask and
                // Kotlin's default-constructor marker type, so it must change whenever the
                // TwisterDto constructor does.
                localConstructor = TwisterDto::class.java.getDeclaredConstructor(Long::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot, and the required-field checks repeat here
            // so that a missing key still throws.
            return localConstructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                subtitle,
                tournamentName,
                thumbnailUrl,
                buyInAmount,
                maxWinningAmount,
                requiresValidation,
                gameUrl ?: throw Util.missingProperty("gameUrl", "game_start_url", reader),
                cashierUrl,
                fundTransferUrl,
                lobbyUrl,
                logoutUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TwisterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and nullable properties go through stringAdapter,
        // doubleAdapter and booleanAdapter with their values as they stand.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value.subtitle)
        writer.name("tournament_name")
        this.stringAdapter.toJson(writer, value.tournamentName)
        writer.name("thumbnail_url")
        this.stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("buy_in_amount")
        this.doubleAdapter.toJson(writer, value.buyInAmount)
        writer.name("max_winning_amount")
        this.doubleAdapter.toJson(writer, value.maxWinningAmount)
        writer.name("requires_validation")
        this.booleanAdapter.toJson(writer, value.requiresValidation)
        writer.name("game_start_url")
        this.gameUrlAdapter.toJson(writer, value.gameUrl)
        writer.name("webcomp_cashier_url")
        this.stringAdapter.toJson(writer, value.cashierUrl)
        writer.name("webcomp_fund_transfer")
        this.stringAdapter.toJson(writer, value.fundTransferUrl)
        writer.name("webcomp_lobby_url")
        this.stringAdapter.toJson(writer, value.lobbyUrl)
        writer.name("webcomp_logout_url")
        this.stringAdapter.toJson(writer, value.logoutUrl)
        writer.endObject()
    }
}
