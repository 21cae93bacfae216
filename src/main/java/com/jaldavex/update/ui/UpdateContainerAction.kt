/*
 * Tells the update container what to do next: close, or open the given URL.
 */
package com.jaldavex.update.ui

sealed class UpdateContainerAction {
    object Close : UpdateContainerAction()
    data class OpenUrl(val url: String) : UpdateContainerAction()
}
