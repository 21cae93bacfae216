/*
 * Side effects the documents view model asks the activity to perform: go back or finish.
 */
package com.jaldavex.documents.ui.flow

sealed class DocumentsActivityViewEffect {
    object Back : DocumentsActivityViewEffect()
    object Quit : DocumentsActivityViewEffect()
}
