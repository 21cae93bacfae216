/*
 * Exception logged when a sheet's content view cannot supply a state relay.
 */
package com.jaldavex.sport.ui.bottomsheet

class ContentViewStateException(
    msg: String
): Exception(msg) {
}
