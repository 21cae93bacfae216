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

/**
 * checks if the value is null or true
 */
fun Boolean?.isNullOrTrue(): Boolean = this == null || this == true
