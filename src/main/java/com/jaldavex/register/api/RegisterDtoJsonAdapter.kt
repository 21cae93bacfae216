/*
 * Reads and writes RegisterDto as a JSON object with a required "user", an optional "token" and an
 * optional "regulationToken", each handled by an adapter from the Moshi instance. Reading records
 * in a bit mask which optional members appeared. It then calls the primary constructor, or, if
 * either optional member was absent, a reflectively found constructor that takes the mask so the
 * data class defaults apply. That constructor is cached in a volatile field across calls. A
 * missing or null user ends reading with an exception.
 */
package com.jaldavex.register.api

import com.jaldavex.user.api.LoginTokenDto
import com.jaldavex.user.api.UserV1Dto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RegisterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDto>() {
    private val options = JsonReader.Options.of("user", "token", "regulationToken")

    private val userV1DtoAdapter: JsonAdapter<UserV1Dto> = moshi.adapter(UserV1Dto::class.java, emptySet(), "user")

    private val loginTokenDtoAdapter: JsonAdapter<LoginTokenDto?> = moshi.adapter(LoginTokenDto::class.java, emptySet(), "token")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "regulationToken")

    @Volatile
    private var constructorRef: Constructor<RegisterDto>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RegisterDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDto {
        var user: UserV1Dto? = null
        var token: LoginTokenDto? = null
        var regulationToken: String? = null
        // Bit 1 tracks token and bit 2 tracks regulationToken; bit 0 stays set because user has no
        // default and is checked directly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userV1DtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                }
                1 -> {
                    token = loginTokenDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    regulationToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional members were present;
        // e.g. omitting regulationToken leaves mask0 = 0xfffffffd and takes the reflective path.
        if (mask0 == 0xfffffff9.toInt()) {
            return RegisterDto(
                user = user ?: throw Util.missingProperty("user", "user", reader),
                token = token,
                regulationToken = regulationToken
            )
        } else {
            val localConstructor: Constructor<RegisterDto> = this.constructorRef ?:
                RegisterDto::class.java.getDeclaredConstructor(UserV1Dto::class.java,
                LoginTokenDto::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@RegisterDtoJsonAdapter.constructorRef = this }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(user ?: throw Util.missingProperty("user", "user",
                reader), token, regulationToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userV1DtoAdapter.toJson(writer, value.user)
        writer.name("token")
        loginTokenDtoAdapter.toJson(writer, value.token)
        writer.name("regulationToken")
        stringAdapter.toJson(writer, value.regulationToken)
        writer.endObject()
    }
}
