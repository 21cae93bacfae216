/*
 * Gson form of one experience entry, whose experience may be null.
 */
package app.category

import com.google.gson.annotations.SerializedName

data class RoxAbTestDto(@SerializedName("name") val name: String, @SerializedName("experience") val experience: String?)
