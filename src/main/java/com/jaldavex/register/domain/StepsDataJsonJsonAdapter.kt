/*
 * Reads and writes StepsDataJson as a JSON object with a required stepsModel and an optional
 * stepDestination. fromJson records in mask0 whether the optional key was seen. If it was,
 * fromJson calls the plain constructor. If not, it calls Kotlin's default-argument constructor so
 * that the declared default fills stepDestination. That constructor is looked up by reflection on
 * first need and kept in constructorRef.
 */
package com.jaldavex.register.domain

import com.jaldavex.register.RegisterStepsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class StepsDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StepsDataJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stepsModel", "stepDestination")

    private val stepsModelAdapter: JsonAdapter<RegisterStepsJson> = moshi.adapter(RegisterStepsJson::class.java, emptySet(), "stepsModel")

    private val stepDestinationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stepDestination")

    @Volatile
    private var constructorRef: Constructor<StepsDataJson>? = null

    override fun fromJson(reader: JsonReader): StepsDataJson {
        var stepsModel: RegisterStepsJson? = null
        var stepDestination: String? = null
        // All bits start set, which means every defaultable parameter uses its default; bit 1
        // stands for stepDestination.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stepsModel = stepsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepsModel", "stepsModel", reader)
                1 -> {
                    // An explicit JSON null is kept as null but still counts as present, so the
                    // bit is cleared.
                    stepDestination = stepDestinationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when stepDestination is read, mask0 goes from -1 to -1 with bit 1 cleared,
        // which is 2.inv(), so no default is needed.
        if (mask0 == 0x00000002.inv()) {
            return StepsDataJson(
                    stepsModel ?: throw Util.missingProperty("stepsModel", "stepsModel", reader),
                    stepDestination
            )
        } else {
            // Example: when the key is absent, mask0 stays -1, so bit 1 is set and stepDestination
            // gets its default. The trailing null fills the marker parameter. @Volatile lets other
            // threads see a constructor that one thread has stored.
            val localConstructor = this.constructorRef ?:
                    StepsDataJson::class.java.getDeclaredConstructor(RegisterStepsJson::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                    stepsModel ?: throw Util.missingProperty("stepsModel", "stepsModel", reader),
                    stepDestination,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StepsDataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepsModel")
        stepsModelAdapter.toJson(writer, value_.stepsModel)
        writer.name("stepDestination")
        stepDestinationAdapter.toJson(writer, value_.stepDestination)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("StepsDataJson").append(')')
        return sb.toString()
    }
}
