/*
 * Effects the view model sends for the activity to carry out once.
 */
package com.jaldavex.server_state.ui

sealed class Effect {
    object Close : Effect()
    data class OpenBrowser(val url: String) : Effect()
}
