package com.jaldavex.sdk.extension

/**
 * A checked exception that carries only a message, with no cause.
 */
internal class ExtensionException(message: String) : Exception(message)
