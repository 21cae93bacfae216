package com.jaldavex.update.ui

/** Injects the two update dialogs; the app component implements it. */
interface UpdateDialogInjector {
    fun injectInAppUpdateDialogFragment(fragment: InAppUpdateDialogFragment)

    fun injectOutAppUpdateDialogFragment(fragment: OutAppUpdateDialogFragment)
}
