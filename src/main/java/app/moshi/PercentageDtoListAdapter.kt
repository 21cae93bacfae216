package app.moshi

import com.jaldavex.data.zalritix.PercentageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PercentageDtoListAdapter : JsonAdapter<List<PercentageDto?>?>() {
    override fun toJson(writer: JsonWriter, list: List<PercentageDto?>?) {
        writer.K(list.toString())
    }

    override fun fromJson(reader: JsonReader): List<PercentageDto?>? {
        // Never returns null. An empty input yields an empty list.
        val list = mutableListOf<PercentageDto>()
        reader.c()
        while (reader.h()) {
            // An entry that fails is logged and skipped, so the result can hold fewer items than
            // the input.
            try {
                list.add(PercentageDto(reader.u().toInt(), reader.q()))
            } catch (ex: Exception) {
                u50.a_2.b(ex)
            }
        }
        reader.f()
        return list
    }
}
