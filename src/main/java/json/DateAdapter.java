/*
 * Converts Date values for Moshi. Reading goes through the injected formatter's parseIsoDate,
 * writing uses the static formatIsoUtc, and a JSON null maps to a Java null in both directions.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import app.format.DateFormatter;

import java.io.IOException;
import java.util.Date;

/**
 * Reads a {@link Date} through the {@link DateFormatter} and writes it with {@link DateFormatter#formatIsoUtc(Date)}.
 */
public class DateAdapter extends JsonAdapter<Date> {

    private final DateFormatter dateFormatter;

    public DateAdapter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        // The null token must be consumed with nextNull, because Moshi's nextString throws on a
        // null token.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        } else {
            return dateFormatter.parseIsoDate(reader.nextString());
        }
    }

    @Override
    public void toJson(JsonWriter writer, Date value) throws IOException {
        // JsonWriter.value given a null String writes a JSON null.
        String valueAsString = value == null ? null : DateFormatter.formatIsoUtc(value);
        writer.value(valueAsString);
    }
}
