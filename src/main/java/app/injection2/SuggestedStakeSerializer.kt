/*
 * Turns a SuggestedStakeJson into a JSON string, using a Moshi adapter that is built once when the
 * serializer is created and reused on every call.
 */
package app.injection2

import app.logging2.Logger
import com.jaldavex.galsavex.domain.models.suggestedstake.SuggestedStakeJson
import com.squareup.moshi.Moshi

class SuggestedStakeSerializer(
    moshi: Moshi,
    exceptionLogger: Logger
) {
    private val jsonAdapter = moshi.adapter<SuggestedStakeJson>(SuggestedStakeJson::class.java)

    fun toJson(value: SuggestedStakeJson): String {
        return jsonAdapter.toJson(value)
    }
}
