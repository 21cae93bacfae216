/*
 * Holds the dialog message, empty until the view model formats it.
 */
package com.jaldavex.alrador.ui

data class RealityCheckDialogViewState(val message: String = "")
