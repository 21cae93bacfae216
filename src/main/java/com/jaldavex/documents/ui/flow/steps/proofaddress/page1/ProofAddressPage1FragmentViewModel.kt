/*
 * Holds no screen state (Unit types and initial value) and only reports an open-screen analytics
 * event each time the base class calls onStart.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page1

import android.content.Context
import tracking.documents.DocumentUploadTracker
import com.jaldavex.architecture.FragmentBaseViewModel

class ProofAddressPage1FragmentViewModel(
    appContext: Context,
    private val analyticsManager: DocumentUploadTracker
) : FragmentBaseViewModel<Unit, Unit>(appContext, Unit) {

    override fun onStart() {
        super.onStart()

        analyticsManager.trackOpenScreen("MyAccount/Choose/Proof")
    }
}
