package com.jaldavex.update.provider

import fileprovider.BaseFileProvider

/**
 * Adds no behaviour of its own; all file serving comes from BaseFileProvider.
 */
class UpdateFileProvider : BaseFileProvider() {

    companion object
}
