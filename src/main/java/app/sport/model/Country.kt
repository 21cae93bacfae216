/*
 * Plain value pairing a country code with its name.
 */
package app.sport.model

data class Country constructor(
    val code: String,
    val name: String
)
