/*
 * A NullPointerException subtype with no members of its own, so it can be caught apart from other
 * null errors.
 */
package com.jaldavex.sdk.extension;

public final class NullValueException extends NullPointerException {

}
