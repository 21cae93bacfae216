/*
 * Serializes a UserContext to JSON with one boolean field, e.g. {"isAuthenticated":true}.
 */
package com.jaldavex.androidsportmodule.core.webview

fun UserContext.toJson() = "{\"isAuthenticated\":${this.isAuthenticated}}"
