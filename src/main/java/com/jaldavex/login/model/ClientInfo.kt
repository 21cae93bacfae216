/*
 * Application, channel and universe strings, compared by value as a data class.
 */
package com.jaldavex.login.model

data class ClientInfo(
    val application: String,
    val channel: String,
    val universe: String
)
