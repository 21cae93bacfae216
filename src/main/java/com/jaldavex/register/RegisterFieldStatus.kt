/*
 * Declares a sealed set of three singleton states, so a `when` over them needs no else branch.
 */
package com.jaldavex.register

sealed class RegisterFieldStatus {

    object Unchanged : RegisterFieldStatus()

    object Changed : RegisterFieldStatus()

    object Cleared : RegisterFieldStatus()
}
