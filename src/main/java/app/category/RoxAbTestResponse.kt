/*
 * A/B test parsed by Gson; its fields are mutable and experience is nullable.
 */
package app.category

import com.google.gson.annotations.SerializedName

data class RoxAbTestResponse(
    @SerializedName("name") var name: String,
    @SerializedName("experience") var experience: String?
)
