/*
 * Serializes a Token's context and auth into a two-field JSON string.
 */
package app.auth

import com.jaldavex.user.domain.user.Token

fun Token.toContextAuthJson(): String = """{"Context":"$context","Auth":"$auth"}"""
