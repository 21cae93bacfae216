package app.moshi

import com.jaldavex.data.zalritix.PercentageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

class PercentageDtoListAdapter : JsonAdapter<List<PercentageDto?>?>() {
    override fun toJson(writer: JsonWriter, list: List<PercentageDto?>?) {
        writer.value(list.toString())
    }

    override fun fromJson(reader: JsonReader): List<PercentageDto?>? {
        // Never returns null. An empty input yields an empty list.
        val list = mutableListOf<PercentageDto>()
        reader.beginObject()
        while (reader.hasNext()) {
            // An entry that fails is logged and skipped, so the result can hold fewer items than
            // the input.
            try {
                list.add(PercentageDto(reader.nextName().toInt(), reader.nextDouble()))
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
        reader.endObject()
        return list
    }
}
