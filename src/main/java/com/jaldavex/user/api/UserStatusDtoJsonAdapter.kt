/*
 * Reads and writes UserStatusDto as a JSON object keyed by the names in its @Json annotations.
 * fromJson walks the object once, matches each key to an index in the options table and stores the
 * value in a local. It builds the DTO only after endObject, so key order in the input is free. The
 * seven Boolean flags are required and reject JSON null, while the three optional fields keep
 * whatever their adapter returns. toJson writes all ten keys in the options order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStatusDto>() {
    /**
     * A name's position here is its branch number in fromJson, from 0 for has_to_set_bank_account
     * to 9 for account_validation_requirements, so these names must not be reordered without
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_to_set_bank_account", "has_to_set_limits", "has_already_deposited", "can_deposit",
        "can_place_bet", "can_withdraw", "are_all_games_available", "remaining_time",
        "can_reactivate", "account_validation_requirements"
    )
    /**
     * All seven required flags share this adapter; the name argument only labels Moshi error
     * messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasToSetBankAccount")
    /**
     * javaObjectType requests the boxed Integer adapter instead of primitive int, matching the
     * nullable remainingTime; nullableBooleanAdapter does the same for canReactivate.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingTime")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canReactivate")
    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a collection
     * adapter that reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "accountValidationRequirements"
    )

    override fun fromJson(reader: JsonReader): UserStatusDto {
        var hasToSetBankAccount: Boolean? = null
        var hasToSetLimits: Boolean? = null
        var hasAlreadyDeposited: Boolean? = null
        var canDeposit: Boolean? = null
        var canPlaceBet: Boolean? = null
        var canWithdraw: Boolean? = null
        var areAllGamesAvailable: Boolean? = null
        var remainingTime: Int? = null
        var canReactivate: Boolean? = null
        var accountValidationRequirements: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required flag, e.g. "has_to_set_bank_account": null, fails
                // here with both the property name and the JSON key in the message.
                0 -> {
                    hasToSetBankAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasToSetBankAccount", "has_to_set_bank_account", reader)
                }
                1 -> {
                    hasToSetLimits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasToSetLimits", "has_to_set_limits", reader)
                }
                2 -> {
                    hasAlreadyDeposited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAlreadyDeposited", "has_already_deposited", reader)
                }
                3 -> {
                    canDeposit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDeposit", "can_deposit", reader)
                }
                4 -> {
                    canPlaceBet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canPlaceBet", "can_place_bet", reader)
                }
                5 -> {
                    canWithdraw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canWithdraw", "can_withdraw", reader)
                }
                6 -> {
                    areAllGamesAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areAllGamesAvailable", "are_all_games_available", reader)
                }
                // The optional fields have no null check: the value read, null included, is
                // stored, and a missing key leaves the local at null.
                7 -> remainingTime = integerAdapter.fromJson(reader)
                8 -> canReactivate = nullableBooleanAdapter.fromJson(reader)
                9 -> accountValidationRequirements = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the seven flags are checked here. An input carrying just those seven keys yields a
        // DTO whose remainingTime, canReactivate and accountValidationRequirements are all null.
        return UserStatusDto(
            hasToSetBankAccount = hasToSetBankAccount ?: throw Util.missingProperty("hasToSetBankAccount", "has_to_set_bank_account", reader),
            hasToSetLimits = hasToSetLimits ?: throw Util.missingProperty("hasToSetLimits", "has_to_set_limits", reader),
            hasAlreadyDeposited = hasAlreadyDeposited ?: throw Util.missingProperty("hasAlreadyDeposited", "has_already_deposited", reader),
            canDeposit = canDeposit ?: throw Util.missingProperty("canDeposit", "can_deposit", reader),
            canPlaceBet = canPlaceBet ?: throw Util.missingProperty("canPlaceBet", "can_place_bet", reader),
            canWithdraw = canWithdraw ?: throw Util.missingProperty("canWithdraw", "can_withdraw", reader),
            areAllGamesAvailable = areAllGamesAvailable ?: throw Util.missingProperty("areAllGamesAvailable", "are_all_games_available", reader),
            remainingTime = remainingTime,
            canReactivate = canReactivate,
            accountValidationRequirements = accountValidationRequirements
        )
    }

    override fun toJson(writer: JsonWriter, value: UserStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_to_set_bank_account")
        booleanAdapter.toJson(writer, value.hasToSetBankAccount)
        writer.name("has_to_set_limits")
        booleanAdapter.toJson(writer, value.hasToSetLimits)
        writer.name("has_already_deposited")
        booleanAdapter.toJson(writer, value.hasAlreadyDeposited)
        writer.name("can_deposit")
        booleanAdapter.toJson(writer, value.canDeposit)
        writer.name("can_place_bet")
        booleanAdapter.toJson(writer, value.canPlaceBet)
        writer.name("can_withdraw")
        booleanAdapter.toJson(writer, value.canWithdraw)
        writer.name("are_all_games_available")
        booleanAdapter.toJson(writer, value.areAllGamesAvailable)
        // The optional fields go to their nullable adapters unchanged, so how a null property
        // appears in the output is left to those adapters and the writer.
        writer.name("remaining_time")
        integerAdapter.toJson(writer, value.remainingTime)
        writer.name("can_reactivate")
        nullableBooleanAdapter.toJson(writer, value.canReactivate)
        writer.name("account_validation_requirements")
        listOfStringAdapter.toJson(writer, value.accountValidationRequirements)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length of GeneratedJsonAdapter(UserStatusDto): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserStatusDto").append(')')
    }
}
