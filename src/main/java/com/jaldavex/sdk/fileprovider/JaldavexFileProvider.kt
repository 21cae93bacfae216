/*
 * FileProvider subclass that adds only an empty companion object.
 */
package com.jaldavex.sdk.fileprovider

import androidx.core.content.FileProvider

class JaldavexFileProvider : FileProvider() {
    companion object
}
