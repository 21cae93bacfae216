/*
 * Immutable user record in which every field is optional, defaulting to null or an empty map.
 */
package user

data class UserInfo(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val extraInfo: Map<String, Any> = mapOf()
)
