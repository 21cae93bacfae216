/*
 * Callback for the document bottom sheet. The empty default lets implementers handle only
 * selection.
 */
package com.jaldavex.documents.widget.selector

import app.identity.verification.ImageSource

interface DocumentSelectionListener {

    fun onButtonSelected(source: ImageSource)

    fun onDismissed() {}
}
