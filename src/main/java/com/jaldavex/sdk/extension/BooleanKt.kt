@file:JvmName("BooleanKt")

package com.jaldavex.sdk.extension

/**
 * checks if the value is false
 */
fun Boolean?.isFalse(): Boolean = this == false

/**
 * checks if the value is null or false
 */
fun Boolean?.isNullOrFalse(): Boolean = this == null || this == false

/**
 * checks if the value is true
 */
fun Boolean?.isTrue(): Boolean = this == true

// The same check, for the callers that read it as a property.
@get:JvmName("isTrueValue")
val Boolean?.isTrue: Boolean get() = this == true

/**
 * checks if the value is null or true
 */
fun Boolean?.isNullOrTrue(): Boolean = this == null || this == true
