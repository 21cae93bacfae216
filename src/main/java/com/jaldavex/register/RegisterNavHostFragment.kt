/*
 * Passes the registration view model down the fragment tree: the host stores the one it receives
 * and gives it to each attached child that implements RegisterEventHandler.
 */
package com.jaldavex.register

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class RegisterNavHostFragment : NavHostFragment(), RegisterEventHandler {
    /**
     * Set only by handleEvent; reading it before then throws.
     */
    lateinit var registerViewModel: RegisterFormViewModel

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is RegisterEventHandler) {
            childFragment.handleEvent(registerViewModel)
        }
    }

    override fun handleEvent(viewModel: RegisterFormViewModel) {
        registerViewModel = viewModel
    }
}
