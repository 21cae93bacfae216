package com.jaldavex.documents.manager

/**
 * Sealed, so its subclasses are confined to this module and package.
 */
sealed  class DocumentsState
