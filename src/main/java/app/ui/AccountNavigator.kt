/*
 * Navigation helpers with default bodies, so implementers get these routes without overriding
 * anything. Each method builds an intent from the target screen's factory and starts it from the
 * given activity.
 */
package app.ui

import android.app.Activity
import app.identity.verification.DocumentType2
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity

interface AccountNavigator {
    /**
     * The caller's personal information goes to the address screen through the intent newIntent
     * builds.
     */
    fun goToPersonalInformationAddress(activity: Activity, personalInformation: PersonalInformation) {
        val address = PersonalInformationAddressActivity.newIntent(activity, personalInformation)
        activity.startActivity(address)
    }

    /**
     * A null documentType, the default, is passed through to newIntent unchanged.
     */
    fun goToDeprecatedDocumentsIdentity(activity: Activity, documentType: String? = null) {
        val intent = DocumentsIdentityActivity.newIntent(activity, documentType)
        activity.startActivity(intent)
    }

    /**
     * The steps list and the nullable personalInformation are passed unchanged to createIntent,
     * which builds the flow's intent.
     */
    fun goToDocumentsFlow(
        activity: Activity,
        steps: List<DocumentType2>,
        personalInformation: PersonalInformation?
    ) {
        activity.startActivity(DocumentsActivity.createIntent(activity, steps, personalInformation))
    }
}
