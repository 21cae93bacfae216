/*
 * Two gender values, each tied to a string code. Moshi reads and writes them as "0" or "1" through
 * their Json names.
 */
package app.model.offer;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum Gender {
    @Json(name = "0")
    FEMALE("0"),
    @Json(name = "1")
    MALE("1");
    
    private final String value;

    private Gender(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
