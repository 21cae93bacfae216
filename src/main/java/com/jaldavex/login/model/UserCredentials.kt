package com.jaldavex.login.model

/**
 * What the user typed to log in; birthdate is only asked for where the login needs it.
 */
data class UserCredentials(
    val login: String,
    val password: String,
    val birthdate: String?
)
