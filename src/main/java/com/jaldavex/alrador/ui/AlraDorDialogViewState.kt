package com.jaldavex.alrador.ui

/**
 * The empty default is replaced in the view model's init.
 */
data class AlraDorDialogViewState(val message: String = "")
