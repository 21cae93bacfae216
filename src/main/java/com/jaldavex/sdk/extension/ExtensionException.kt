/*
 * Exception subclass for extension helpers that carries only a message.
 */
package com.jaldavex.sdk.extension

class ExtensionException(message: String) : Exception(message)
