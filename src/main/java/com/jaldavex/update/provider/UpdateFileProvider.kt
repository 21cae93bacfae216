/*
 * Registers a FileProvider subclass under this update package's own class name.
 */
package com.jaldavex.update.provider

import androidx.core.content.FileProvider as BaseFileProvider

class UpdateFileProvider : BaseFileProvider() {

    companion object
}
